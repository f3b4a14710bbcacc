/*
 * Lesson page from asset folder Grammar/ActiveVoice/, position read from extra "active".
 */
package english.grammar.detail;

public class ActiveVoice extends Lesson {
	public ActiveVoice() {
		super("active");
	}
}
