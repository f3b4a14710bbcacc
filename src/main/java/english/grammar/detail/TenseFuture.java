/*
 * Lesson page from asset folder Grammar/TenseFuture/, position read from extra "future".
 */
package english.grammar.detail;

public class TenseFuture extends Lesson {
	public TenseFuture() {
		super("future");
	}
}
