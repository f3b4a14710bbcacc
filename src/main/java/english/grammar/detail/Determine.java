/*
 * Lesson page from asset folder Grammar/Determine/, position read from extra "deter".
 */
package english.grammar.detail;

public class Determine extends Lesson {
	public Determine() {
		super("deter");
	}
}
