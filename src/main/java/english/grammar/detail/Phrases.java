/*
 * Lesson page from asset folder Grammar/Phrases/, position read from extra "phrase".
 */
package english.grammar.detail;

public class Phrases extends Lesson {
	public Phrases() {
		super("phrase");
	}
}
