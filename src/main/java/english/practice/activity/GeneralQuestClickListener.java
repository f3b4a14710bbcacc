/*
 * Handles the Next button of a four-option general question quiz, once per click. A click records
 * the checked option, 1 to 4, into the choice array at the static GeneralQuestPractice index. It
 * counts the answer on the practice and adds to the static score when it matches the answer key,
 * then advances the index and fills the views for the next question. After the last question, a
 * test run shows the score in a dialog whose Review button, a GeneralQuestReviewListener,
 * relaunches the activity in review mode with the recorded choices; a review run finishes the
 * activity.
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

class GeneralQuestClickListener implements View.OnClickListener {
	final GeneralQuestPractice practice;
	/**
	 * Parallel lists indexed by question: questions, answers and the four option lists must hold
	 * one entry per question, since each is read at the same index.
	 */
	private final List questions;
	private final TextView questionView;
	/**
	 * This run's choices, with 0 where nothing was checked; it is handed to
	 * GeneralQuestReviewListener, which passes it on to the review run.
	 */
	private final int[] selectedAnswers;
	private final RadioButton firstOption;
	private final Button nextButton;
	private final TextView counterView;
	/**
	 * Answer key entries are the correct option's number as text, "1" to "4".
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

	GeneralQuestClickListener(GeneralQuestPractice practice,
			RadioGroup group, RadioButton answer_1, int[] selectedAnswers,
			List questionList, List answerList, RadioButton answer_2,
			RadioButton answer_3, RadioButton answer_4, TextView counterView, TextView tvQuestions,
			List answerList_A, List answerList_B, List answerList_C,
			List answerList_D, Button btnNext) {
		this.practice = practice;
		this.group = group;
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
		// -1 when no option is checked; then no branch below records anything, but the click still
		// advances and leaves 0 for that question.
		int choiceIndex = group.getCheckedRadioButtonId();

		// Record the chosen option and count it when it matches the answer.
		if (choiceIndex == firstOption.getId()) {

			// Stored at the question's index, where review reads it back.
			selectedAnswers[GeneralQuestPractice.currentIndex] = 1;
			practice.answeredCount++;
			// The match compares text, so a key of "1" scores a choice of the first option; the
			// static counter feeds the result message.
			if (GeneralQuestPractice.currentIndex < questions.size()
					&& answers.get(
							GeneralQuestPractice.currentIndex).toString()
							.equals("1")) {
				GeneralQuestPractice.counter++;
			}
		}
		if (choiceIndex == secondOption.getId()) {
			selectedAnswers[GeneralQuestPractice.currentIndex] = 2;
			practice.answeredCount++;
			if (GeneralQuestPractice.currentIndex < questions.size()
					&& answers.get(
							GeneralQuestPractice.currentIndex).toString()
							.equals("2")) {
				GeneralQuestPractice.counter++;
			}
		}
		if (choiceIndex == thirdOption.getId()) {
			selectedAnswers[GeneralQuestPractice.currentIndex] = 3;
			practice.answeredCount++;
			if (GeneralQuestPractice.currentIndex < questions.size()
					&& answers.get(
							GeneralQuestPractice.currentIndex).toString()
							.equals("3")) {
				GeneralQuestPractice.counter++;
			}
		}

		if (choiceIndex == fourthOption.getId()) {
			selectedAnswers[GeneralQuestPractice.currentIndex] = 4;
			practice.answeredCount++;
			if (GeneralQuestPractice.currentIndex < questions.size()
					&& answers.get(
							GeneralQuestPractice.currentIndex).toString()
							.equals("4")) {
				GeneralQuestPractice.counter++;
			}
		}		GeneralQuestPractice.currentIndex++;
		// Scoring has already read the old index and the increment has moved to the next question;
		// clearing here stops the last choice from carrying onto the new question.
		group.clearCheck();
		// After the advance, with nothing checked, review mode marks the new question's correct
		// option blue and the rest black, then rechecks the earlier choice.
		if (practice.reviewed 
				&& GeneralQuestPractice.currentIndex < questions
						.size()) {
			// The answer for the new index decides which option turns blue; the earlier choice
			// comes from practice.selectedAnswers, not from this listener's selectedAnswers.
			int correctOption = Integer.parseInt(answers.get(
					GeneralQuestPractice.currentIndex).toString());
			int previousChoice = practice.selectedAnswers[GeneralQuestPractice.currentIndex];
			System.out.println("onClick() type = " + correctOption);
			System.out.println("onClick() index_cau = "
					+ GeneralQuestPractice.currentIndex);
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
			// A stored 0 matches no case, so an unanswered question shows with nothing checked.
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
		// Views are refilled only while the index is in range; after the final click they keep the
		// last question.
		if (questions.size() > 0
				&& GeneralQuestPractice.currentIndex < questions
						.size()) {
			counterView.setText(GeneralQuestPractice.currentIndex + 1
					+ "");
			questionView
					.setText(questions.get(
							GeneralQuestPractice.currentIndex).toString());
			firstOption.setText(firstOptions
					.get(GeneralQuestPractice.currentIndex).toString());
			secondOption.setText(secondOptions.get(
					GeneralQuestPractice.currentIndex).toString());
			thirdOption.setText(thirdOptions.get(
					GeneralQuestPractice.currentIndex).toString());
			fourthOption.setText(fourthOptions.get(
					GeneralQuestPractice.currentIndex).toString());
		}
		// With 10 questions, the click that moves the index to 9 labels the button for the last
		// question, according to the mode.
		if (GeneralQuestPractice.currentIndex + 1 == questions.size()
				&& practice.reviewed == false) {
			nextButton.setText("Finish Test");
		}
		if (GeneralQuestPractice.currentIndex + 1 == questions.size()
				&& practice.reviewed == true) {
			nextButton.setText("Finish Review");
		}
		String result = "You got " + GeneralQuestPractice.counter
				+ " out of " + questions.size();
		// Same as currentIndex >= size: with 10 questions, the tenth click moves the index to 10
		// and shows "You got N out of 10".
		if (GeneralQuestPractice.currentIndex + 1 >= questions.size() + 1
				&& practice.reviewed == false) {
			final AlertDialog alertDialog = new AlertDialog.Builder(practice)
					.create();
			alertDialog.setTitle("Result");
			alertDialog.setMessage(result);
			alertDialog.setIcon(R.drawable.diaglogicon);
			alertDialog.setButton("Review", new GeneralQuestReviewListener(this,
					selectedAnswers));
			alertDialog.show();
		}
		System.out.println(" onClick() index_cau = "
				+ GeneralQuestPractice.currentIndex + " review = "
				+ practice.reviewed);
		// A review run closes on the click past its last question, with no score dialog.
		if (practice.reviewed && GeneralQuestPractice.currentIndex + 1 >= questions.size() + 1) {
			practice.finish();
		}
	}
}
