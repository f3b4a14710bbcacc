/*
 * Lesson page from asset folder Grammar/Gerund/, position read from extra "gerund".
 */
package english.grammar.detail;

public class Gerund extends Lesson {
	public Gerund() {
		super("gerund");
	}
}
