/*
 * Handles each press of the next button in a two-option quiz. It records whether option 1 or
 * option 2 is checked, scores it against the answer type list, advances the static index shared
 * with IfandLessPractice, and loads the next question and its two choices. In review mode it
 * colors the correct option blue and re-checks the earlier answer. After the last question it
 * shows a result dialog whose Review button passes userAnswers to IfandLessReviewClickListener, or
 * closes the activity when already reviewing.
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

class IfandLessAnswerClickListener implements View.OnClickListener {
	final IfandLessPractice practice;

	/**
	 * The question, answer type and both choice lists are read with the same index, so each must
	 * hold at least as many entries as questions.
	 */
	IfandLessAnswerClickListener(IfandLessPractice practice,
			RadioGroup answerGroup, RadioButton option1, int[] userAnswers,
			List questions, List answerTypes, RadioButton option2,
			TextView questionNumber, TextView questionText, List choices1,
			List choices2, Button nextButton) {
		this.practice = practice;
		this.answerGroup = answerGroup;
		this.option1 = option1;
		this.userAnswers = userAnswers;
		this.questions = questions;
		this.answerTypes = answerTypes;
		this.option2 = option2;
		this.questionNumber = questionNumber;
		this.questionText = questionText;
		this.choices1 = choices1;
		this.choices2 = choices2;
		this.nextButton = nextButton;
	}

	private final RadioGroup answerGroup;
	private final RadioButton option1;
	private final int[] userAnswers;
	private final List questions;
	private final List answerTypes;
	private final RadioButton option2;
	private final TextView questionNumber;
	private final TextView questionText;
	private final List choices1;
	private final List choices2;
	private final Button nextButton;

	@Override
	public void onClick(final View v) {
		// Read once, before the group is cleared further down, so the click scores whatever was
		// checked at the moment of the press.
		final int selectedRadioButton = this.answerGroup
				.getCheckedRadioButtonId();
		// Options 1 and 2 go into userAnswers at the question's index, and matches against the answer
		// type string raise correctCount. With nothing checked neither branch runs.
		if (selectedRadioButton == this.option1.getId()) {
			this.userAnswers[IfandLessPractice.currentIndex] = 1;
			this.practice.answeredCount++;
			// The answer type is compared as a string, so only the exact text "1" or "2" scores.
			if (IfandLessPractice.currentIndex < this.questions.size()
					&& this.answerTypes
							.get(IfandLessPractice.currentIndex)
							.equals("1")) {
				IfandLessPractice.correctCount++;
			}
		}
		if (selectedRadioButton == this.option2.getId()) {
			this.userAnswers[IfandLessPractice.currentIndex] = 2;
			this.practice.answeredCount++;
			if (IfandLessPractice.currentIndex < this.questions.size()
					&& this.answerTypes
							.get(IfandLessPractice.currentIndex)
							.equals("2")) {
				IfandLessPractice.correctCount++;
			}
		}

		// The index advances even when nothing is checked, while answeredCount does not. The next
		// question starts with nothing checked.
		IfandLessPractice.currentIndex++;
		this.answerGroup.clearCheck();

		// Clearing the group first means the earlier pick restored below is the only checked
		// option when the next question appears; that pick stays checked, so the following click
		// records it and counts it again.
		if (this.practice.reviewed
				&& IfandLessPractice.currentIndex < this.questions.size()) {
			// The answer type must be a numeric string here, since parseInt throws
			// NumberFormatException on anything else.
			final int type = Integer
					.parseInt((String) this.answerTypes
							.get(IfandLessPractice.currentIndex));

			// Read at the already advanced index, so it is the answer stored for the question
			// about to be shown.
			final int typeChoose = this.practice.selectedAnswers[IfandLessPractice.currentIndex];

			System.out.println("onClick() type = " + type);
			System.out.println("onClick() index_cau = "
					+ IfandLessPractice.currentIndex);
			// The correct option turns blue and the other goes back to black; any type other than
			// 1 or 2 leaves both colors unchanged.
			switch (type) {

			case 1:
				this.option1.setTextColor(Color.BLUE);
				this.option2.setTextColor(Color.BLACK);
				break;
			case 2:
				this.option2.setTextColor(Color.BLUE);
				this.option1.setTextColor(Color.BLACK);
				break;
			default:
				break;
			}

			System.out.println("onClick() typechoose = " + typeChoose);

			// A stored value other than 1 or 2 leaves both options unchecked.
			switch (typeChoose) {
			case 1:
				this.option1.setChecked(true);
				break;
			case 2:
				this.option2.setChecked(true);
				break;
			default:
				break;

			}
		}

		// Loads the next question only while the index is in range, which also keeps an empty list
		// from being read; the label is 1-based, so index 3 shows as 4.
		if (this.questions.size() > 0
				&& IfandLessPractice.currentIndex < this.questions
				.size()) {
			this.questionNumber.setText(Integer
					.toString(IfandLessPractice.currentIndex + 1));
			this.questionText.setText((CharSequence) this.questions
					.get(IfandLessPractice.currentIndex));
			this.option1.setText((CharSequence) this.choices1
					.get(IfandLessPractice.currentIndex));
			this.option2.setText((CharSequence) this.choices2
					.get(IfandLessPractice.currentIndex));

		}

		// Relabels the button while the last question is showing: with 8 questions this happens
		// once currentIndex reaches 7.
		if ((IfandLessPractice.currentIndex + 1 == this.questions
				.size()) && (!this.practice.reviewed)) {
			this.nextButton.setText("Finish Test");
		}

		if ((IfandLessPractice.currentIndex + 1 == this.questions
				.size()) && (this.practice.reviewed)) {
			this.nextButton.setText("Finish Review");
		}

		// Built on every click, though only the end-of-test dialog shows it.
		final String result = "You got " + IfandLessPractice.correctCount
				+ " out of " + this.questions.size();

		// Adding 1 to both sides leaves this equal to currentIndex >= size: with 8 questions it
		// holds once the eighth answer moves the index to 8.
		if ((IfandLessPractice.currentIndex + 1 >= this.questions.size() + 1)
				&& (!this.practice.reviewed)) {
			final AlertDialog alert = new AlertDialog.Builder(this.practice)
			.create();
			alert.setTitle("Result");
			alert.setMessage(result);
			alert.setIcon(R.drawable.diaglogicon);
			// The Review button gets the same userAnswers array this listener fills, and that
			// listener sends it on to the restarted activity.
			alert.setButton("Review", new IfandLessReviewClickListener(this,
					this.userAnswers));

			alert.show();
		}

		System.out.println(" onClick() index_cau = "
				+ IfandLessPractice.currentIndex + " review = "
				+ this.practice.reviewed);

		// In review mode this end point closes the activity.
		if ((this.practice.reviewed)
				&& (IfandLessPractice.currentIndex + 1 >= this.questions.size() + 1)) {

			System.out.println("review && index_cau+1 >= 8.onClick()");
			this.practice.finish();
		}

	}
}
