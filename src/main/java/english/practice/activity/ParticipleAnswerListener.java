/*
 * Handles each press of the next button in the participle test. It records which of the four
 * options is checked, scores it against the answer key, advances the shared static question index
 * and loads the next question into the same four buttons. The key holds each question's correct
 * option as a string "1" to "4", and the choice array keeps the picked option number per question.
 * In review mode the same click also shows the correct option in blue and re-checks the saved
 * choice. Once the index passes the last question, a test run shows the score dialog with a Review
 * button, and a review run finishes the activity.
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

class ParticipleAnswerListener implements View.OnClickListener
{

	final ParticiplePractice activity;
	private final RadioGroup radioGroup;
	private final RadioButton option1;
	/**
	 * One slot per question, holding the checked option number 1 to 4; it is handed to the review
	 * listener when the result dialog appears.
	 */
	private final int[] selectedAnswers;
	private final List questions;
	/**
	 * Answer key parallel to questions: entry i is question i's correct option as a string,
	 * compared with equals and parsed with parseInt.
	 */
	private final List answerTypes;
	private final RadioButton option2;
	private final RadioButton option3;
	private final RadioButton option4;
	private final TextView indexText;
	private final TextView questionText;
	/**
	 * The four option lists run parallel to questions; entry i of list N is the text of option N
	 * for question i.
	 */
	private final List optionList1;
	private final List optionList2;
	private final List optionList3;
	private final List optionList4;
	private final Button finishButton;

	/**
	 * Only stores references, so the lists and array stay shared with the caller and later changes
	 * to them show up here.
	 */
	ParticipleAnswerListener(ParticiplePractice pPractice,
			RadioGroup pRadioGroup, RadioButton pOption1, int[] pAnswer,
			List pQuesList, List pTypeList, RadioButton pOption2,
			RadioButton pOption3, RadioButton pOption4, TextView pIndexText,
			TextView pQuesText, List pList1, List pList2, List pList3,
			List pList4, Button pFinishTest) {
		super();

		this.activity = pPractice;
		this.radioGroup = pRadioGroup;
		this.option1 = pOption1;
		this.selectedAnswers = pAnswer;
		this.questions = pQuesList;
		this.answerTypes = pTypeList;
		this.option2 = pOption2;
		this.option3 = pOption3;
		this.option4 = pOption4;
		this.indexText = pIndexText;
		this.questionText = pQuesText;
		this.optionList1 = pList1;
		this.optionList2 = pList2;
		this.optionList3 = pList3;
		this.optionList4 = pList4;
		this.finishButton = pFinishTest;
	}

	@Override
	public void onClick(View view) {
		// With nothing checked this returns -1, no branch below records a choice, and the index
		// still advances.
		int Selected = radioGroup.getCheckedRadioButtonId();
		if (Selected == option1.getId()) {
			// Choices are stored as 1 to 4 at the question's index, where review reads them back;
			// answeredCount counts the recorded choices, not the correct ones.
			selectedAnswers[ParticiplePractice.questionIndex] = 1;
			activity.answeredCount++;
			if (ParticiplePractice.questionIndex < questions.size()) {
				// A match adds one to the static score; for example, picking option 3 when the key
				// entry is "3" counts as correct.
				if (answerTypes.get(ParticiplePractice.questionIndex).equals("1")) {
					ParticiplePractice.correctCount++;
				}
			}
		}
		if (Selected == option2.getId()) {
			selectedAnswers[ParticiplePractice.questionIndex] = 2;
			activity.answeredCount++;
			if (ParticiplePractice.questionIndex < questions.size()) {
				if (answerTypes.get(ParticiplePractice.questionIndex).equals("2")) {
					ParticiplePractice.correctCount++;
				}
			}
		}
		if (Selected == option3.getId()) {
			selectedAnswers[ParticiplePractice.questionIndex] = 3;
			activity.answeredCount++;
			if (ParticiplePractice.questionIndex < questions.size()) {
				if (answerTypes.get(ParticiplePractice.questionIndex).equals("3")) {
					ParticiplePractice.correctCount++;
				}
			}
		}
		if (Selected == option4.getId()) {
			selectedAnswers[ParticiplePractice.questionIndex] = 4;
			activity.answeredCount++;
			if (ParticiplePractice.questionIndex < questions.size()) {
				if (answerTypes.get(ParticiplePractice.questionIndex).equals("4")) {
					ParticiplePractice.correctCount++;
				}
			}
		}

		// The index is static, so it outlives this activity; the review listener resets it to 0.
		// The next question starts with nothing checked.
		ParticiplePractice.questionIndex++;
		radioGroup.clearCheck();
		// Runs only in review mode and only while a next question exists; the colours and check
		// set here belong to the question loaded further down.
		if (activity.reviewed && ParticiplePractice.questionIndex < questions.size()) {
			// parseInt throws on a non-numeric key; keys outside 1 to 4 leave colours unchanged
			// and check nothing.
			int type = Integer.parseInt((String) answerTypes.get(ParticiplePractice.questionIndex));
			// The saved choice for the new question is read from the activity's own array, not
			// from this listener's field.
			int typechoose = activity.selectedarray[ParticiplePractice.questionIndex];
			System.out.println("onClick() type = " + type);
			System.out.println("onClick() index_cau = " + ParticiplePractice.questionIndex);
			// The buttons are reused for every question, so the three wrong options are reset to
			// black each time the correct one turns blue.
			switch (type) {
			case 1:
				option1.setTextColor(Color.BLUE);
				option2.setTextColor(Color.BLACK);
				option3.setTextColor(Color.BLACK);
				option4.setTextColor(Color.BLACK);
				break;

			case 2:
				option2.setTextColor(Color.BLUE);
				option1.setTextColor(Color.BLACK);
				option3.setTextColor(Color.BLACK);
				option4.setTextColor(Color.BLACK);
				break;

			case 3:
				option3.setTextColor(Color.BLUE);
				option2.setTextColor(Color.BLACK);
				option4.setTextColor(Color.BLACK);
				option1.setTextColor(Color.BLACK);
				break;

			case 4:
				option4.setTextColor(Color.BLUE);
				option2.setTextColor(Color.BLACK);
				option3.setTextColor(Color.BLACK);
				option1.setTextColor(Color.BLACK);
				break;

			default:
				break;
			}

			System.out.println("onClick() typechoose = "+typechoose);
			// Re-checks the earlier pick after the clearCheck above, so the review shows both the
			// right answer and the choice; 0, the default for an unfilled int slot, checks
			// nothing.
			switch (typechoose) {
			case 1:
				option1.setChecked(true);
				break;

			case 2:
				option2.setChecked(true);
				break;

			case 3:
				option3.setChecked(true);
				break;

			case 4:
				option4.setChecked(true);
				break;

			default:
				break;
			}
		}

		// The displayed number is one-based, so index 4 shows as 5; past the end nothing is loaded
		// and the previous text stays on screen.
		if (questions.size() > 0 && ParticiplePractice.questionIndex < questions.size()) {
			indexText.setText(String.valueOf(ParticiplePractice.questionIndex+ 1));
			questionText.setText((CharSequence) questions.get(ParticiplePractice.questionIndex));
			option1.setText((CharSequence) optionList1.get(ParticiplePractice.questionIndex));
			option2.setText((CharSequence) optionList2.get(ParticiplePractice.questionIndex));
			option3.setText((CharSequence) optionList3.get(ParticiplePractice.questionIndex));
			option4.setText((CharSequence) optionList4.get(ParticiplePractice.questionIndex));
		}

		// The label changes when the newly shown question is the last one; with 10 questions that
		// happens as the index becomes 9.
		if ((ParticiplePractice.questionIndex + 1) == questions.size() && !activity.reviewed) {
			finishButton.setText("Finish Test");
		}
		if ((ParticiplePractice.questionIndex + 1) == questions.size() && activity.reviewed) {

			finishButton.setText("Finish Review");
		}

		// Built on every click but shown only at the end; it reads the static score, e.g. "You got
		// 7 out of 10".
		String s2 = (new StringBuilder("You got ")).append(ParticiplePractice.correctCount)
				.append(" out of ").append(questions.size()).toString();
		// Same as index >= size: with 10 questions the dialog appears on the click that moves the
		// index from 9 to 10, after the last answer.
		if ((ParticiplePractice.questionIndex + 1) >= (questions.size() + 1)
				&& !activity.reviewed) {

			AlertDialog ad = new AlertDialog.Builder(activity)
					.create();
			ad.setTitle("Result");
			ad.setMessage(s2);
			ad.setIcon(R.drawable.diaglogicon);

			// The Review button passes the choice array to ParticipleReviewListener, which
			// restarts the activity in review mode.
			ad.setButton("Review", new ParticipleReviewListener(this,
					selectedAnswers));

			ad.show();

		}
		// In review mode the same end condition closes the activity without showing a score.
		if (activity.reviewed && (ParticiplePractice.questionIndex + 1) >= (questions.size() + 1)) {

			activity.finish();
			
		}
	}
}
