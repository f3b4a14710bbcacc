/*
 * Steps through a verb multiple-choice quiz, one question per click of the action button, keeping
 * the position and score in static fields of VerbsPractice. Each click stores the checked option's
 * code 1 to 4 in the answers array and counts it correct when it matches the types entry, then
 * moves to the next question. The question, type and four choice lists are parallel and indexed by
 * that static position. In review mode the correct option is shown in blue and the test choice is
 * checked again from practice.selectedAnswers. After the last question, a test run opens a result
 * dialog leading to VerbsReviewListener, and a review run finishes the screen.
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

class VerbsClickListener implements View.OnClickListener {
    /**
     * Owning screen; onClick reads its reviewing flag and selectedAnswers and updates its
     * answeredCount.
     */
    final VerbsPractice practice;
    private final RadioGroup optionGroup;
    private final RadioButton optionOne;
    /**
     * Answer codes by question index; this same array object goes to VerbsReviewListener from the
     * result dialog.
     */
    private final int[] answers;
    private final List questions;
    /**
     * Correct option per question as a string "1" to "4", compared with equals when scoring and
     * parsed as an int in review mode.
     */
    private final List types;
    private final RadioButton optionTwo;
    private final RadioButton optionThree;
    private final RadioButton optionFour;
    private final TextView numberView;
    private final TextView questionView;
    private final List choicesOne;
    private final List choicesTwo;
    private final List choicesThree;
    private final List choicesFour;
    private final Button actionButton;

    VerbsClickListener(VerbsPractice practice, RadioGroup optionGroup, RadioButton optionOne, int[] answers, List questions, List types, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour, TextView numberView, TextView questionView, List choicesOne, List choicesTwo, List choicesThree, List choicesFour, Button actionButton) {
        this.practice = practice;
        this.optionGroup = optionGroup;
        this.optionOne = optionOne;
        this.answers = answers;
        this.questions = questions;
        this.types = types;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.numberView = numberView;
        this.questionView = questionView;
        this.choicesOne = choicesOne;
        this.choicesTwo = choicesTwo;
        this.choicesThree = choicesThree;
        this.choicesFour = choicesFour;
        this.actionButton = actionButton;
    }

    @Override
    public void onClick(View view) {
        // Read before clearCheck below resets the group. An empty group gives -1, which matches no
        // button, so nothing is recorded for this click.
        int option = this.optionGroup.getCheckedRadioButtonId();
        if (option == this.optionOne.getId()) {
            // Choices are coded 1 to 4 and stored at the question's index. This array is later
            // passed to review as the per-question choices.
            this.answers[VerbsPractice.currentIndex] = 1;
            practice.answeredCount = practice.answeredCount + 1;
            // The index still points at the question being answered, so this keeps types.get
            // inside the list.
            if (VerbsPractice.currentIndex < questions.size()) {

                if (types.get(VerbsPractice.currentIndex).equals("1")) {
                    VerbsPractice.correctCount = VerbsPractice.correctCount + 1;

                }
            }
        }

        // Second option; at most one of the four blocks runs, because only one id is checked.
        if (option == this.optionTwo.getId()) {
            this.answers[VerbsPractice.currentIndex] = 2;
            practice.answeredCount = practice.answeredCount + 1;
            if (VerbsPractice.currentIndex < questions.size()) {


                if (types.get(VerbsPractice.currentIndex).equals("2")) {
                    VerbsPractice.correctCount = VerbsPractice.correctCount + 1;

                }
            }
        }

        if (option == this.optionThree.getId()) {
            this.answers[VerbsPractice.currentIndex] = 3;
            practice.answeredCount = practice.answeredCount + 1;
            if (VerbsPractice.currentIndex < questions.size()) {
                if (types.get(VerbsPractice.currentIndex).equals("3")) {
                    VerbsPractice.correctCount = VerbsPractice.correctCount + 1;
                }
            }
        }

        if (option == this.optionFour.getId()) {
            this.answers[VerbsPractice.currentIndex] = 4;
            practice.answeredCount = practice.answeredCount + 1;
            if (VerbsPractice.currentIndex < questions.size()) {
                if (types.get(VerbsPractice.currentIndex).equals("4")) {
                    VerbsPractice.correctCount = VerbsPractice.correctCount + 1;
                }
            }
        }

        // The index advances on every click, even when no option was checked. The next question
        // starts with nothing checked.
        VerbsPractice.currentIndex = VerbsPractice.currentIndex + 1;
        this.optionGroup.clearCheck();

        int typeChoose;
        int type;
        // Review mode only, and only while another question remains to display.
        if (practice.reviewing && VerbsPractice.currentIndex < questions.size()) {

            type = Integer.parseInt((String) types.get(VerbsPractice.currentIndex));
            typeChoose = this.practice.selectedAnswers[VerbsPractice.currentIndex];

            System.out.println("onClick() type = " + type);
            System.out.println("onClick() index_cau = " + VerbsPractice.currentIndex);

            // Blue for the correct option, black for the other three, so the previous highlight is
            // cleared. Any other type leaves the colours unchanged.
            switch (type) {
                case 1:
                    optionOne.setTextColor(Color.BLUE);
                    optionTwo.setTextColor(Color.BLACK);
                    optionThree.setTextColor(Color.BLACK);
                    optionFour.setTextColor(Color.BLACK);
                    break;
                case 2:
                    optionTwo.setTextColor(Color.BLUE);
                    optionOne.setTextColor(Color.BLACK);
                    optionThree.setTextColor(Color.BLACK);
                    optionFour.setTextColor(Color.BLACK);
                    break;
                case 3:
                    optionThree.setTextColor(Color.BLUE);
                    optionTwo.setTextColor(Color.BLACK);
                    optionFour.setTextColor(Color.BLACK);
                    optionOne.setTextColor(Color.BLACK);
                    break;
                case 4:
                    optionFour.setTextColor(Color.BLUE);
                    optionTwo.setTextColor(Color.BLACK);
                    optionThree.setTextColor(Color.BLACK);
                    optionOne.setTextColor(Color.BLACK);
                    break;
            }

            System.out.println("onClick() typechoose = " + typeChoose);
            // Re-checks the choice from the test. A code outside 1 to 4, such as 0, checks
            // nothing, and the group stays cleared.
            switch (typeChoose) {
                case 1:
                    optionOne.setChecked(true);
                    break;
                case 2:
                    optionTwo.setChecked(true);
                    break;
                case 3:
                    optionThree.setChecked(true);
                    break;
                case 4:
                    optionFour.setChecked(true);
                    break;
            }

        }

        // Loads the next question with a 1-based number: currentIndex 0 would show 1. Past the end
        // nothing changes on screen.
        if (this.questions.size() > 0 && VerbsPractice.currentIndex < questions.size()) {
            this.numberView.setText(String.valueOf(VerbsPractice.currentIndex + 1));
            this.questionView.setText((CharSequence) questions.get(VerbsPractice.currentIndex));
            this.optionOne.setText((CharSequence) choicesOne.get(VerbsPractice.currentIndex));
            this.optionTwo.setText((CharSequence) choicesTwo.get(VerbsPractice.currentIndex));
            this.optionThree.setText((CharSequence) choicesThree.get(VerbsPractice.currentIndex));
            this.optionFour.setText((CharSequence) choicesFour.get(VerbsPractice.currentIndex));
        }

        // True when the last question has just been shown: with 5 questions, the fourth click
        // gives 4 + 1 == 5.
        if (VerbsPractice.currentIndex + 1 == questions.size() && !practice.reviewing) {
            this.actionButton.setText("Finish Test");
        }

        if (VerbsPractice.currentIndex + 1 == questions.size() && practice.reviewing) {
            this.actionButton.setText("Finish Review");
        }

        String result = "You got " + VerbsPractice.correctCount + " out of " + questions.size();

        // Same as currentIndex >= questions.size(); with 5 questions the fifth click opens the
        // result dialog.
        if (VerbsPractice.currentIndex + 1 >= questions.size() + 1 && !practice.reviewing) {
            AlertDialog alertDialog = new AlertDialog.Builder(this.practice).create();
            alertDialog.setTitle("Result");
            alertDialog.setMessage(result);
            alertDialog.setIcon(R.drawable.diaglogicon);
            alertDialog.setButton("Review", new VerbsReviewListener(this, answers));
            alertDialog.show();
        }


        // A review run closes the screen on the click made on the last question.
        if (practice.reviewing && VerbsPractice.currentIndex + 1 >= questions.size() + 1) {
            this.practice.finish();
        }
    }
}
