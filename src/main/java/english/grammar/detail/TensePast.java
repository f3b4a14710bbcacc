/*
 * Lesson page from asset folder Grammar/TensePast/, position read from extra "past".
 */
package english.grammar.detail;

public class TensePast extends Lesson {
	public TensePast() {
		super("past");
	}
}
