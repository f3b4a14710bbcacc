/*
 * Lesson page from asset folder Grammar/Conditional/, position read from extra "condition".
 */
package english.grammar.detail;

public class Conditional extends Lesson {
	public Conditional() {
		super("condition");
	}
}
