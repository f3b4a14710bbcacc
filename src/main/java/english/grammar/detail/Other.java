/*
 * Lesson page from asset folder Grammar/Other/, position read from extra "other".
 */
package english.grammar.detail;

public class Other extends Lesson {
	public Other() {
		super("other");
	}
}
