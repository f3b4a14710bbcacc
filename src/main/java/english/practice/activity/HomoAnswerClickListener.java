/*
 * Handles each press of the next button in a four-option quiz. It records which option is checked
 * for the current question, scores it against the answer type list, advances the static question
 * index shared with HomoPractice, and fills the question and option views for the next item. In
 * review mode it also colors the correct option blue and re-checks the answer passed in from the
 * earlier run. Past the last question it shows a result dialog whose Review button hands
 * userAnswers to HomoReviewClickListener, or, in review mode, finishes the activity.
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

class HomoAnswerClickListener implements View.OnClickListener {
	final HomoPractice practice;

	/**
	 * Every list is read with the same question index, so each must hold at least as many entries
	 * as questions, or a get call throws IndexOutOfBoundsException.
	 */
	HomoAnswerClickListener(HomoPractice practice, RadioGroup answerGroup,
			RadioButton option1, int[] userAnswers, List questions,
			List answerTypes, RadioButton option2, RadioButton option3,
			RadioButton option4, TextView questionNumber,
			TextView questionText, List choices1, List choices2,
			List choices3, List choices4, Button nextButton) {
		this.practice = practice;
		this.answerGroup = answerGroup;
		this.option1 = option1;
		this.userAnswers = userAnswers;
		this.questions = questions;
		this.answerTypes = answerTypes;
		this.option2 = option2;
		this.option3 = option3;
		this.option4 = option4;
		this.questionNumber = questionNumber;
		this.questionText = questionText;
		this.choices1 = choices1;
		this.choices2 = choices2;
		this.choices3 = choices3;
		this.choices4 = choices4;
		this.nextButton = nextButton;
	}

	/**
	 * The options pair with the choice lists by number: option1 shows choices1 at the current
	 * index, option2 shows choices2, and so on.
	 */
	private final RadioGroup answerGroup;
	private final RadioButton option1;
	private final int[] userAnswers;
	private final List questions;
	private final List answerTypes;
	private final RadioButton option2;
	private final RadioButton option3;
	private final RadioButton option4;
	private final TextView questionNumber;
	private final TextView questionText;
	private final List choices1;
	private final List choices2;
	private final List choices3;
	private final List choices4;
	private final Button nextButton;

	@Override
	public void onClick(final View v) {
		// Read once, before the group is cleared further down, so the click scores whatever was
		// checked at the moment of the press.
		final int selectedRadioButton = this.answerGroup
				.getCheckedRadioButtonId();
		// Options 1 to 4 go into userAnswers at the question's index. correctCount grows only when
		// that number equals the answer type string at currentIndex. With nothing checked the
		// group id is -1, so nothing is written and nothing is counted.
		if (selectedRadioButton == this.option1.getId()) {
			this.userAnswers[HomoPractice.currentIndex] = 1;
			this.practice.answeredCount++;
			// The answer type is compared as a string, so "1" matches option 1 while a value such
			// as " 1" never scores.
			if (HomoPractice.currentIndex < this.questions.size()
					&& this.answerTypes
							.get(HomoPractice.currentIndex)
							.equals("1")) {
				HomoPractice.correctCount++;
			}
		}
		if (selectedRadioButton == this.option2.getId()) {
			this.userAnswers[HomoPractice.currentIndex] = 2;
			this.practice.answeredCount++;
			if (HomoPractice.currentIndex < this.questions.size()
					&& this.answerTypes
							.get(HomoPractice.currentIndex)
							.equals("2")) {
				HomoPractice.correctCount++;
			}
		}
		if (selectedRadioButton == this.option3.getId()) {
			this.userAnswers[HomoPractice.currentIndex] = 3;
			this.practice.answeredCount++;
			if (HomoPractice.currentIndex < this.questions.size()
					&& this.answerTypes
							.get(HomoPractice.currentIndex)
							.equals("3")) {
				HomoPractice.correctCount++;
			}
		}
		if (selectedRadioButton == this.option4.getId()) {
			this.userAnswers[HomoPractice.currentIndex] = 4;
			this.practice.answeredCount++;
			if (HomoPractice.currentIndex < this.questions.size()
					&& this.answerTypes
							.get(HomoPractice.currentIndex)
							.equals("4")) {
				HomoPractice.correctCount++;
			}
		}

		// The index advances even when nothing is checked, while answeredCount does not, so the two
		// can differ. The next question starts with nothing checked.
		HomoPractice.currentIndex++;
		this.answerGroup.clearCheck();

		// Clearing the group first means the earlier pick restored below is the only checked
		// option when the next question appears; that pick stays checked, so the following click
		// records it and adds to correctCount again.
		if (this.practice.reviewed
				&& HomoPractice.currentIndex < this.questions.size()) {
			// The answer type must be a numeric string here, since parseInt throws
			// NumberFormatException on anything else.
			final int type = Integer
					.parseInt((String) this.answerTypes
							.get(HomoPractice.currentIndex));

			// Read at the already advanced index, so it is the answer stored for the question
			// about to be shown.
			final int typeChoose = this.practice.selectedAnswers[HomoPractice.currentIndex];

			System.out.println("onClick() type = " + type);
			System.out.println("onClick() index_cau = "
					+ HomoPractice.currentIndex);
			// The correct option turns blue and the other three go back to black, so no color from
			// the previous question carries over; an unknown type leaves the colors unchanged.
			switch (type) {

			case 1:
				this.option1.setTextColor(Color.BLUE);
				this.option2.setTextColor(Color.BLACK);
				this.option3.setTextColor(Color.BLACK);
				this.option4.setTextColor(Color.BLACK);
				break;
			case 2:
				this.option2.setTextColor(Color.BLUE);
				this.option1.setTextColor(Color.BLACK);
				this.option3.setTextColor(Color.BLACK);
				this.option4.setTextColor(Color.BLACK);
				break;
			case 3:
				this.option3.setTextColor(Color.BLUE);
				this.option2.setTextColor(Color.BLACK);
				this.option4.setTextColor(Color.BLACK);
				this.option1.setTextColor(Color.BLACK);
				break;
			case 4:
				this.option4.setTextColor(Color.BLUE);
				this.option2.setTextColor(Color.BLACK);
				this.option3.setTextColor(Color.BLACK);
				this.option1.setTextColor(Color.BLACK);
				break;
			default:
				break;
			}

			System.out.println("onClick() typechoose = " + typeChoose);

			// A stored value outside 1 to 4 falls to default and leaves every option unchecked.
			switch (typeChoose) {
			case 1:
				this.option1.setChecked(true);
				break;
			case 2:
				this.option2.setChecked(true);
				break;
			case 3:
				this.option3.setChecked(true);
				break;
			case 4:
				this.option4.setChecked(true);
				break;
			default:
				break;

			}
		}

		// Loads the next question only while the index is in range, which also keeps an empty list
		// from being read; the label is 1-based, so index 3 shows as 4.
		if (this.questions.size() > 0
				&& HomoPractice.currentIndex < this.questions
				.size()) {
			this.questionNumber.setText(Integer
					.toString(HomoPractice.currentIndex + 1));
			this.questionText.setText((CharSequence) this.questions
					.get(HomoPractice.currentIndex));
			this.option1.setText((CharSequence) this.choices1
					.get(HomoPractice.currentIndex));
			this.option2.setText((CharSequence) this.choices2
					.get(HomoPractice.currentIndex));
			this.option3.setText((CharSequence) this.choices3
					.get(HomoPractice.currentIndex));
			this.option4.setText((CharSequence) this.choices4
					.get(HomoPractice.currentIndex));

		}

		// Relabels the button while the last question is showing: with 10 questions this happens
		// once currentIndex reaches 9.
		if ((HomoPractice.currentIndex + 1 == this.questions
				.size()) && (!this.practice.reviewed)) {
			this.nextButton.setText("Finish Test");
		}

		if ((HomoPractice.currentIndex + 1 == this.questions
				.size()) && (this.practice.reviewed)) {
			this.nextButton.setText("Finish Review");
		}

		// Built on every click, though only the end-of-test dialog shows it.
		final String result = "You got " + HomoPractice.correctCount
				+ " out of " + this.questions.size();

		// Adding 1 to both sides leaves this equal to currentIndex >= size: with 10 questions it
		// holds once the tenth answer moves the index to 10.
		if ((HomoPractice.currentIndex + 1 >= this.questions.size() + 1)
				&& (!this.practice.reviewed)) {
			final AlertDialog alert = new AlertDialog.Builder(this.practice)
			.create();
			alert.setTitle("Result");
			alert.setMessage(result);
			alert.setIcon(R.drawable.diaglogicon);
			// The Review button gets the same userAnswers array this listener fills, and that
			// listener sends it on to the restarted activity.
			alert.setButton("Review", new HomoReviewClickListener(this,
					this.userAnswers));

			alert.show();
		}

		// In review mode no dialog appears; the activity closes as soon as the index passes the
		// last question.
		if ((this.practice.reviewed)
				&& (HomoPractice.currentIndex + 1 >= this.questions.size() + 1)) {
			this.practice.finish();
		}

	}
}
