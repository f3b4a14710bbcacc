/*
 * Lesson page from asset folder Grammar/QuestionTag/, position read from extra "tag".
 */
package english.grammar.detail;

public class QuestionTag extends Lesson {
	public QuestionTag() {
		super("tag");
	}
}
