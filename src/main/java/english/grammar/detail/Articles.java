/*
 * Lesson page from asset folder Grammar/Articles/, position read from extra "index".
 */
package english.grammar.detail;

public class Articles extends Lesson {
	public Articles() {
		super("index");
	}
}
