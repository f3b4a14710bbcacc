/*
 * Lesson page from asset folder Grammar/Auxiliary/, position read from extra "auxiliary".
 */
package english.grammar.detail;

public class Auxiliary extends Lesson {
	public Auxiliary() {
		super("auxiliary");
	}
}
