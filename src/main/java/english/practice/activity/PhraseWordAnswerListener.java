/*
 * Drives the phrase-word test one click at a time. Each press of the next button stores the
 * checked option number for the current question, adds to the static score when it matches the key
 * string, moves the static index on and fills the shared four buttons with the next question's
 * text. In review mode the click also marks the correct option blue and re-checks the earlier
 * choice. After the last question, a test run shows a score dialog whose Review button goes to
 * PhraseWordReviewListener, and a review run finishes the activity.
 */
package english.practice.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevan.grammarandtest.R;

import java.util.List;

class PhraseWordAnswerListener implements View.OnClickListener
{

	final PhraseWordPractice activity;
	private final RadioGroup radioGroup;
	private final RadioButton radButton1;
	/**
	 * Per-question record of the checked option as 1 to 4, passed to the review listener when the
	 * score dialog is built.
	 */
	private final int[] selectedAnswers;
	private final List questions;
	/**
	 * Correct option for each question as a string "1" to "4", indexed like questions; matched
	 * with equals here and parsed with parseInt in review.
	 */
	private final List answerTypes;
	private final RadioButton radButton2;
	private final RadioButton radButton3;
	private final RadioButton radButton4;
	private final TextView indexText;
	private final TextView questionText;
	/**
	 * Parallel lists: entry i of optionListN is option N's text for question i, so all five lists
	 * need the same length.
	 */
	private final List optionList1;
	private final List optionList2;
	private final List optionList3;
	private final List optionList4;
	private final Button finishTest;

	/**
	 * Keeps references to the caller's lists, array and views; nothing is copied.
	 */
	PhraseWordAnswerListener(PhraseWordPractice pPractice,
			RadioGroup pRadioGroup, RadioButton pRadioButton1, int[] pAnswer,
			List pQuesList, List pTypeList, RadioButton pRadioButton2,
			RadioButton pRadioButton3, RadioButton pRadioButton4,
			TextView pIndexText, TextView pQuesText, List pList1, List pList2,
			List pList3, List pList4, Button pFinishTest) {
		super();

		this.activity = pPractice;
		this.radioGroup = pRadioGroup;
		this.radButton1 = pRadioButton1;
		this.selectedAnswers = pAnswer;
		this.questions = pQuesList;
		this.answerTypes = pTypeList;
		this.radButton2 = pRadioButton2;
		this.radButton3 = pRadioButton3;
		this.radButton4 = pRadioButton4;
		this.indexText = pIndexText;
		this.questionText = pQuesText;
		this.optionList1 = pList1;
		this.optionList2 = pList2;
		this.optionList3 = pList3;
		this.optionList4 = pList4;
		this.finishTest = pFinishTest;
	}

	@Override
	public void onClick(View view) {
		// Yields -1 when no button is checked; then no choice is recorded or scored, yet the index
		// below still moves on.
		int Selected = radioGroup.getCheckedRadioButtonId();
		if (Selected == radButton1.getId()) {
			// Choices are stored as 1 to 4 at the question's index, where review reads them back;
			// answeredCount counts the recorded choices, not the correct ones.
			selectedAnswers[PhraseWordPractice.currentIndex] = 1;
			activity.answeredCount++;
			if (PhraseWordPractice.currentIndex < questions.size()) {
				// Scores only an exact key match, e.g. option 2 against key "2" adds one to
				// correctCount.
				if (answerTypes.get(PhraseWordPractice.currentIndex).equals("1")) {
					PhraseWordPractice.correctCount++;
				}
			}
		}
		if (Selected == radButton2.getId()) {
			selectedAnswers[PhraseWordPractice.currentIndex] = 2;
			activity.answeredCount++;
			if (PhraseWordPractice.currentIndex < questions.size()) {
				if (answerTypes.get(PhraseWordPractice.currentIndex).equals("2")) {
					PhraseWordPractice.correctCount++;
				}
			}
		}
		if (Selected == radButton3.getId()) {
			selectedAnswers[PhraseWordPractice.currentIndex] = 3;
			activity.answeredCount++;
			if (PhraseWordPractice.currentIndex < questions.size()) {
				if (answerTypes.get(PhraseWordPractice.currentIndex).equals("3")) {
					PhraseWordPractice.correctCount++;
				}
			}
		}
		if (Selected == radButton4.getId()) {
			selectedAnswers[PhraseWordPractice.currentIndex] = 4;
			activity.answeredCount++;
			if (PhraseWordPractice.currentIndex < questions.size()) {
				if (answerTypes.get(PhraseWordPractice.currentIndex).equals("4")) {
					PhraseWordPractice.correctCount++;
				}
			}
		}

		// The index is static, so it outlives this activity; the review listener resets it to 0.
		// The next question starts with nothing checked.
		PhraseWordPractice.currentIndex++;
		radioGroup.clearCheck();
		// Only for review mode and only while another question remains; what is set here applies
		// to the question loaded just after.
		if (activity.reviewed && PhraseWordPractice.currentIndex < questions.size()) {
			// parseInt throws on a non-numeric key; keys outside 1 to 4 leave colours unchanged
			// and check nothing.
			int type = Integer.parseInt((String) answerTypes.get(PhraseWordPractice.currentIndex));
			// The earlier choice comes from the activity's array, not from this listener's own
			// field.
			int typechoose = activity.selectedarray[PhraseWordPractice.currentIndex];
			System.out.println("onClick() type = " + type);
			System.out.println("onClick() index_cau = " + PhraseWordPractice.currentIndex);
			// Because the same buttons show every question, the other three are reset to black
			// whenever the correct one is coloured blue.
			switch (type) {
			case 1:
				radButton1.setTextColor(Color.BLUE);
				radButton2.setTextColor(Color.BLACK);
				radButton3.setTextColor(Color.BLACK);
				radButton4.setTextColor(Color.BLACK);
				break;

			case 2:
				radButton2.setTextColor(Color.BLUE);
				radButton1.setTextColor(Color.BLACK);
				radButton3.setTextColor(Color.BLACK);
				radButton4.setTextColor(Color.BLACK);
				break;

			case 3:
				radButton3.setTextColor(Color.BLUE);
				radButton2.setTextColor(Color.BLACK);
				radButton4.setTextColor(Color.BLACK);
				radButton1.setTextColor(Color.BLACK);
				break;

			case 4:
				radButton4.setTextColor(Color.BLUE);
				radButton2.setTextColor(Color.BLACK);
				radButton3.setTextColor(Color.BLACK);
				radButton1.setTextColor(Color.BLACK);
				break;

			default:
				break;
			}

			System.out.println("onClick() typechoose = " + typechoose);
			// Restores the learner's pick after the clearCheck above; a slot still holding the int
			// default 0 leaves all four unchecked.
			switch (typechoose) {
			case 1:
				radButton1.setChecked(true);
				break;

			case 2:
				radButton2.setChecked(true);
				break;

			case 3:
				radButton3.setChecked(true);
				break;

			case 4:
				radButton4.setChecked(true);
				break;

			default:
				break;
			}
		}

		// One-based display, so index 0 shows as 1; beyond the last question the old text is left
		// in place.
		if (questions.size() > 0 && PhraseWordPractice.currentIndex < questions.size()) {
			indexText.setText(String.valueOf(PhraseWordPractice.currentIndex + 1));
			questionText.setText((CharSequence) questions.get(PhraseWordPractice.currentIndex));
			radButton1.setText((CharSequence) optionList1.get(PhraseWordPractice.currentIndex));
			radButton2.setText((CharSequence) optionList2.get(PhraseWordPractice.currentIndex));
			radButton3.setText((CharSequence) optionList3.get(PhraseWordPractice.currentIndex));
			radButton4.setText((CharSequence) optionList4.get(PhraseWordPractice.currentIndex));
		}

		// The button label switches as the last question comes up, e.g. when the index reaches 7
		// in an 8-question set.
		if ((PhraseWordPractice.currentIndex + 1) == questions.size() && !activity.reviewed) {
			finishTest.setText("Finish Test");
		}
		if ((PhraseWordPractice.currentIndex + 1) == questions.size() && activity.reviewed) {

			finishTest.setText("Finish Review");
		}

		// Assembled on every click though shown only at the end, from the static score, e.g. "You
		// got 6 out of 8".
		String s2 = (new StringBuilder("You got ")).append(PhraseWordPractice.correctCount)
				.append(" out of ").append(questions.size()).toString();
		// Equivalent to index >= size: with 8 questions the dialog opens on the click that moves
		// the index from 7 to 8.
		if ((PhraseWordPractice.currentIndex + 1) >= (questions.size() + 1) && !activity.reviewed) {
			AlertDialog ad = new AlertDialog.Builder(activity)
					.create();
			ad.setTitle("Result");
			ad.setMessage(s2);
			ad.setIcon(R.drawable.diaglogicon);

			// Review hands the choice array to PhraseWordReviewListener, which relaunches the
			// activity in review mode.
			ad.setButton("Review", new PhraseWordReviewListener(this,
					selectedAnswers));
			ad.show();
		}
		// Trace output of index and mode; on Android, System.out goes to the device log.
		System.out.println(" onClick() index_cau = " + PhraseWordPractice.currentIndex
				+ " review = " + activity.reviewed);
		// In review mode reaching the end simply closes the activity, with no score dialog.
		if (activity.reviewed && (PhraseWordPractice.currentIndex + 1) >= (questions.size() + 1)) {

			System.out.println("review && index_cau+1 >= 8.onClick()");
			activity.finish();

		}
	}
}
