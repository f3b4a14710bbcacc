/*
 * Lesson page from asset folder Grammar/Distribute/, position read from extra "distribute".
 */
package english.grammar.detail;

public class Distribute extends Lesson {
	public Distribute() {
		super("distribute");
	}
}
