/*
 * Handles the Next button of a four-option gerunds quiz, once per click, and shares its position
 * and score with GerundsPractice through static fields. Each click writes the checked option's
 * number into the choice array at the current index and bumps the practice's answeredCount. It
 * adds to the static counter when that number equals the answer key. The index then advances,
 * review mode marks the next question's correct option and earlier choice, and the views take the
 * next question's texts. After the last question, a test run shows the score dialog with a
 * GerundsReviewClickListener on its Review button, and a review run finishes.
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

class GerundsClickListener implements View.OnClickListener {
	final GerundsPractice practice;
	/**
	 * Six parallel lists read at the same index: entry i of each belongs to question i, so their
	 * lengths must match.
	 */
	private final List questions;
	private final TextView questionView;
	/**
	 * This run's choices, 1 to 4 per question and 0 for none, passed on to the Review button's
	 * listener.
	 */
	private final int[] selectedAnswers;
	private final RadioButton firstOption;
	private final Button nextButton;
	private final TextView counterView;
	/**
	 * Correct option numbers stored as text; scoring compares them as strings and review parses
	 * them with Integer.parseInt.
	 */
	private final List answers;
	private final RadioButton secondOption;
	private final RadioButton thirdOption;
	private final List thirdOptions;
	private final List firstOptions;
	private final RadioGroup group;
	private final List secondOptions;
	private final List fourthOptions;
	private final RadioButton fourthOption;

	GerundsClickListener(GerundsPractice practice,
			RadioGroup radioGroup, RadioButton answer_1, int[] selectedAnswers,
			List questionList, List answerList, RadioButton answer_2,
			RadioButton answer_3, RadioButton answer_4, TextView counterView, TextView tvQuestions,
			List answerList_A, List answerList_B, List answerList_C,
			List answerList_D, Button btnNext) {
		this.practice = practice;
		this.group = radioGroup;
		this.firstOption = answer_1;
		this.selectedAnswers = selectedAnswers;
		this.questions = questionList;
		this.answers = answerList;
		this.secondOption = answer_2;
		this.thirdOption = answer_3;
		this.fourthOption = answer_4;
		this.counterView = counterView;
		this.questionView = tvQuestions;
		this.firstOptions = answerList_A;
		this.secondOptions = answerList_B;
		this.thirdOptions = answerList_C;
		this.fourthOptions = answerList_D;
		this.nextButton = btnNext;
	}

	@Override
	public void onClick(View v) {
		// With no option checked this is -1, so nothing is recorded or scored and the question
		// keeps a 0.
		int choiceIndex = group.getCheckedRadioButtonId();

		// Record the chosen option and count it when it matches the answer.
		if (choiceIndex == firstOption.getId()) {

			// Stored at the question's index, where review reads it back.
			selectedAnswers[GerundsPractice.currentIndex] = 1;
			practice.answeredCount++;
			// Because the comparison is on text, the key must be exactly "1" for this option to
			// score.
			if (GerundsPractice.currentIndex < questions.size()
					&& answers.get(GerundsPractice.currentIndex).toString()
							.equals("1")) {
				GerundsPractice.counter++;
			}
		}
		if (choiceIndex == secondOption.getId()) {
			selectedAnswers[GerundsPractice.currentIndex] = 2;
			practice.answeredCount++;
			if (GerundsPractice.currentIndex < questions.size()
					&& answers.get(GerundsPractice.currentIndex).toString()
							.equals("2")) {
				GerundsPractice.counter++;
			}
		}
		if (choiceIndex == thirdOption.getId()) {
			selectedAnswers[GerundsPractice.currentIndex] = 3;
			practice.answeredCount++;
			if (GerundsPractice.currentIndex < questions.size()
					&& answers.get(GerundsPractice.currentIndex).toString()
							.equals("3")) {
				GerundsPractice.counter++;
			}
		}

		if (choiceIndex == fourthOption.getId()) {
			selectedAnswers[GerundsPractice.currentIndex] = 4;
			practice.answeredCount++;
			if (GerundsPractice.currentIndex < questions.size()
					&& answers.get(GerundsPractice.currentIndex).toString()
							.equals("4")) {
				GerundsPractice.counter++;
			}
		}
		// Advanced only after scoring, since scoring uses the question that was on screen. The
		// next question starts with nothing checked.
		GerundsPractice.currentIndex++;
		group.clearCheck();
		// Review pass for the question now shown: blue marks the correct option and black the
		// others. The choice from practice.selectedAnswers, not this listener's array, is then
		// rechecked.
		if (practice.reviewed 
				&& GerundsPractice.currentIndex < questions.size()) {
			int correctOption = Integer.parseInt(answers.get(
					GerundsPractice.currentIndex).toString());
			int previousChoice = practice.selectedAnswers[GerundsPractice.currentIndex];
			System.out.println("onClick() type = " + correctOption);
			System.out.println("onClick() index_cau = "
					+ GerundsPractice.currentIndex);
			switch (correctOption) {
			case 1:
				firstOption.setTextColor(Color.BLUE);
				secondOption.setTextColor(Color.BLACK);
				thirdOption.setTextColor(Color.BLACK);
				fourthOption.setTextColor(Color.BLACK);
				break;
			case 2:
				secondOption.setTextColor(Color.BLUE);
				firstOption.setTextColor(Color.BLACK);
				thirdOption.setTextColor(Color.BLACK);
				fourthOption.setTextColor(Color.BLACK);
				break;
			case 3:
				thirdOption.setTextColor(Color.BLUE);
				secondOption.setTextColor(Color.BLACK);
				fourthOption.setTextColor(Color.BLACK);
				firstOption.setTextColor(Color.BLACK);
				break;
			case 4:
				fourthOption.setTextColor(Color.BLUE);
				secondOption.setTextColor(Color.BLACK);
				thirdOption.setTextColor(Color.BLACK);
				firstOption.setTextColor(Color.BLACK);
				break;
			}
			System.out.println("onClick() typechoose = " + previousChoice);
			// There is no case for 0, so a question left unanswered earlier shows with nothing
			// checked.
			switch (previousChoice) {
			case 1:
				firstOption.setChecked(true);
				break;
			case 2:
				secondOption.setChecked(true);
				break;
			case 3:
				thirdOption.setChecked(true);
				break;
			case 4:
				fourthOption.setChecked(true);
				break;
			}

		}
		// Views are refilled only while the index names a question; after the last click the old
		// texts stay while the dialog or finish takes over.
		if (questions.size() > 0
				&& GerundsPractice.currentIndex < questions.size()) {
			// The displayed position is 1-based: index 2 shows 3.
			counterView.setText(GerundsPractice.currentIndex + 1 + "");
			questionView
					.setText(questions.get(GerundsPractice.currentIndex).toString());
			firstOption.setText(firstOptions.get(
					GerundsPractice.currentIndex).toString());
			secondOption
					.setText(secondOptions.get(GerundsPractice.currentIndex).toString());
			thirdOption.setText(thirdOptions.get(
					GerundsPractice.currentIndex).toString());
			fourthOption
					.setText(fourthOptions.get(GerundsPractice.currentIndex).toString());
		}
		// Runs when the newly shown question is the last: with 5 questions, the click that moves
		// the index to 4.
		if (GerundsPractice.currentIndex + 1 == questions.size()
				&& practice.reviewed == false) {
			nextButton.setText("Finish Test");
		}
		if (GerundsPractice.currentIndex + 1 == questions.size()
				&& practice.reviewed == true) {
			nextButton.setText("Finish Review");
		}
		String result = "You got " + GerundsPractice.counter + " out of "
				+ questions.size();
		// Holds once the index reaches the question count: with 5 questions, the fifth click moves
		// it to 5 and shows "You got N out of 5".
		if (GerundsPractice.currentIndex + 1 >= questions.size() + 1
				&& practice.reviewed == false) {
			final AlertDialog alertDialog = new AlertDialog.Builder(practice)
					.create();
			alertDialog.setTitle("Result");
			alertDialog.setMessage(result);
			alertDialog.setIcon(R.drawable.diaglogicon);
			alertDialog.setButton("Review", new GerundsReviewClickListener(this,
					selectedAnswers));
			alertDialog.show();
		}
		System.out.println(" onClick() index_cau = "
				+ GerundsPractice.currentIndex + " review = " + practice.reviewed);
		// In review, the same click closes the activity instead of scoring.
		if (practice.reviewed && GerundsPractice.currentIndex + 1 >= questions.size() + 1) {
			System.out.println("review && index_cau+1 >= 8.onClick()");
			practice.finish();
		}
	}
}
