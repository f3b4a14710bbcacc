/*
 * Lesson page from asset folder Grammar/Idioms/, position read from extra "idioms".
 */
package english.grammar.detail;

public class Idioms extends Lesson {
	public Idioms() {
		super("idioms");
	}
}
