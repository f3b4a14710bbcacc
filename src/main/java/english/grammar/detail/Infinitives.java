/*
 * Lesson page from asset folder Grammar/Infinitives/, position read from extra "infinitive".
 */
package english.grammar.detail;

public class Infinitives extends Lesson {
	public Infinitives() {
		super("infinitive");
	}
}
