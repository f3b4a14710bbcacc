/*
 * Lesson page from asset folder Grammar/CommonMis/, position read from extra "mis".
 */
package english.grammar.detail;

public class CommonMis extends Lesson {
	public CommonMis() {
		super("mis");
	}
}
