/*
 * Lesson page from asset folder Grammar/Plurals/, position read from extra "plurals".
 */
package english.grammar.detail;

public class Plurals extends Lesson {
	public Plurals() {
		super("plurals");
	}
}
