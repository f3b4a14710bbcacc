/*
 * Handles the Next button of a two-option adjective quiz, once per click. A click scores the
 * checked option against the answer key for the question on screen. It then advances the static
 * index shared through AdjectiveAPractice and loads the next question's texts into the views. In
 * review mode it also colours the new question's correct option and rechecks the earlier choice.
 * After the last question it either shows the score dialog, whose Review button gets an
 * AdjectiveReviewListener, or, when reviewing, finishes the activity.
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

class AdjectiveClickListener implements View.OnClickListener {
	/**
	 * Parallel lists: entry i of questions, answers, firstOptions and secondOptions all belong to
	 * question i, so they must have equal length.
	 */
	private final List questions;
	private final TextView questionView;
	private final int[] selectedAnswers;
	private final RadioButton firstOption;
	private final Button nextButton;
	private final TextView counterView;
	/**
	 * Answer key as text, "1" or "2", naming the correct option; it is compared as a string when
	 * scoring and parsed as a number in review.
	 */
	private final List answers;
	private final RadioButton secondOption;
	private final List firstOptions;
	private final RadioGroup group;
	private final List secondOptions;
	final AdjectiveAPractice practice;

	AdjectiveClickListener(AdjectiveAPractice practice, RadioGroup group,
			RadioButton answer_1, int[] selectedAnswers, List questionList,
			List answerList, RadioButton answer_2, TextView counterView, TextView tvQuestions, List answerList_A,
			List answerList_B, Button btnNext) {
		this.practice = practice;
		this.group = group;
		this.firstOption = answer_1;
		this.selectedAnswers = selectedAnswers;
		this.questions = questionList;
		this.answers = answerList;
		this.secondOption = answer_2;
		this.counterView = counterView;
		this.questionView = tvQuestions;
		this.firstOptions = answerList_A;
		this.secondOptions = answerList_B;
		this.nextButton = btnNext;
	}

	@Override
	public void onClick(View v) {
		// RadioGroup returns -1 when nothing is checked; then neither branch below matches and the
		// click only advances, leaving 0 for that question.
		int choiceIndex = group.getCheckedRadioButtonId();

		// Record the chosen option and count it when it matches the answer.
		if (choiceIndex == firstOption.getId()) {

			// Written at the question index, where review reads it back.
			selectedAnswers[AdjectiveAPractice.currentIndex] = 1;
			practice.selectionCount++;
			// The range check guards the answer lookup; a match adds to the static correctCount
			// that the result message reports.
			if (AdjectiveAPractice.currentIndex < questions.size()
					&& answers.get(AdjectiveAPractice.currentIndex)
							.toString()
							.equals("1")) {
				AdjectiveAPractice.correctCount++;
			}
		}
		if (choiceIndex == secondOption.getId()) {
			selectedAnswers[AdjectiveAPractice.currentIndex] = 2;
			practice.selectionCount++;
			if (AdjectiveAPractice.currentIndex < questions.size()
					&& answers.get(AdjectiveAPractice.currentIndex)
							.toString()
							.equals("2")) {
				AdjectiveAPractice.correctCount++;
			}
		}
		// Advanced after scoring, which checks the answer of the question just shown. The next
		// question starts with nothing checked.
		AdjectiveAPractice.currentIndex++;
		group.clearCheck();
		// In review, with the index already on the next question, its correct option turns blue
		// and the other black. The choice read from practice.selectedAnswers, not this listener's
		// array, is then rechecked; a stored 0 matches no case and leaves both unchecked.
		if (practice.reviewed 
				&& AdjectiveAPractice.currentIndex < questions.size()) {
			int correctOption = Integer.parseInt(answers.get(
					AdjectiveAPractice.currentIndex)
					.toString());
			int previousChoice = practice.selectedAnswers[AdjectiveAPractice.currentIndex];
			System.out.println("onClick() type = " + correctOption);
			System.out.println("onClick() index_cau = "
					+ AdjectiveAPractice.currentIndex);
			switch (correctOption) {
			case 1:
				firstOption.setTextColor(Color.BLUE);
				secondOption.setTextColor(Color.BLACK);
				break;
			case 2:
				secondOption.setTextColor(Color.BLUE);
				firstOption.setTextColor(Color.BLACK);
				break;
			}
			System.out.println("onClick() typechoose = " + previousChoice);
			switch (previousChoice) {
			case 1:
				firstOption.setChecked(true);
				break;
			case 2:
				secondOption.setChecked(true);
				break;
			}

		}
		if (questions.size() > 0
				&& AdjectiveAPractice.currentIndex < questions.size()) {
			counterView.setText(AdjectiveAPractice.currentIndex + 1
					+ "");
			questionView.setText(questions.get(
					AdjectiveAPractice.currentIndex)
					.toString());
			firstOption.setText(firstOptions
					.get(AdjectiveAPractice.currentIndex)
					.toString());
			secondOption.setText(secondOptions.get(
					AdjectiveAPractice.currentIndex)
					.toString());
		}
		// Runs when the question just loaded is the last: with 10 questions, the click that moves
		// the index to 9 sets the label.
		if (AdjectiveAPractice.currentIndex + 1 == questions
				.size() && practice.reviewed == false) {
			nextButton.setText("Finish Test");
		}
		if (AdjectiveAPractice.currentIndex + 1 == questions
				.size() && practice.reviewed == true) {
			nextButton.setText("Finish Review");
		}
		String result = "You got "
				+ AdjectiveAPractice.correctCount
				+ " out of " + questions.size();
		// Same as currentIndex >= size, which holds after the click on the last question: with 10
		// questions the tenth click moves the index from 9 to 10 and shows the score.
		if (AdjectiveAPractice.currentIndex + 1 >= questions
				.size() + 1 && practice.reviewed == false) {
			final AlertDialog alertDialog = new AlertDialog.Builder(
					practice).create();
			alertDialog.setTitle("Result");
			alertDialog.setMessage(result);
			alertDialog
					.setIcon(R.drawable.diaglogicon);
			alertDialog.setButton("Review",
					new AdjectiveReviewListener(this,
							selectedAnswers));
			alertDialog.show();
		}
		System.out
				.println(" onClick() index_cau = "
						+ AdjectiveAPractice.currentIndex
						+ " review = "
						+ practice.reviewed);
		// A review ends on that same click, closing the activity instead of showing a score.
		if (practice.reviewed
				&& AdjectiveAPractice.currentIndex + 1 >= questions
						.size() + 1) {
			System.out
					.println("review && index_cau+1 >= 8.onClick()");
			practice.finish();
		}
	}
}
