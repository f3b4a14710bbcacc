/*
 * Lesson page from asset folder Grammar/Quantify/, position read from extra "quanti".
 */
package english.grammar.detail;

public class Quantify extends Lesson {
	public Quantify() {
		super("quanti");
	}
}
