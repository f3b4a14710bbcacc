/*
 * Lesson page from asset folder Grammar/TensePresent/, position read from extra "present".
 */
package english.grammar.detail;

public class TensePresent extends Lesson {
	public TensePresent() {
		super("present");
	}
}
