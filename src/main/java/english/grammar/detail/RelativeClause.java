/*
 * Lesson page from asset folder Grammar/RelativeClause/, position read from extra "relative".
 */
package english.grammar.detail;

public class RelativeClause extends Lesson {
	public RelativeClause() {
		super("relative");
	}
}
