/*
 * Position and score are static fields of AdverbsPractice, shared by every instance of that
 * screen, while the click count, the review flag and the earlier answers live on the practice
 * instance. The question, type and four choice lists are parallel and indexed by the static
 * currentIndex. The answers array is the same object later handed to AdverbsReviewListener. Past
 * the last question, a test run shows a result dialog whose Review button restarts the screen in
 * review mode, and a review run finishes the activity instead.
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

/**
 * Drives the adverb quiz button. Each click records the checked option and scores it into the
 * static correctCount, then advances the static index. In review mode it also restores the earlier
 * choice and marks the correct option.
 */
class AdverbsClickListener implements View.OnClickListener {
    /**
     * Owning screen; onClick reads its reviewed flag and selectedAnswers and updates its
     * selectionCount.
     */
    final AdverbsPractice practice;
    private final RadioGroup optionGroup;
    private final RadioButton optionOne;
    /**
     * Answer codes 1 to 4 by question index, filled during the test and passed as this same array
     * to the review listener.
     */
    private final int[] answers;
    /**
     * Question texts; questions.size() is the quiz length for every index check and for the score
     * total.
     */
    private final List questions;
    /**
     * Correct option number per question as a string. It must be numeric for review mode, where it
     * goes through Integer.parseInt.
     */
    private final List types;
    private final RadioButton optionTwo;
    private final RadioButton optionThree;
    private final RadioButton optionFour;
    private final TextView numberView;
    private final TextView questionView;
    /**
     * Texts of the four choices per question, each list parallel to questions.
     */
    private final List choicesOne;
    private final List choicesTwo;
    private final List choicesThree;
    private final List choicesFour;
    /**
     * Action button; its label is switched once the last question is showing.
     */
    private final Button actionButton;

    /**
     * Keeps the given references as they are; nothing is copied or checked here.
     */
    AdverbsClickListener(AdverbsPractice practice, RadioGroup optionGroup, RadioButton optionOne, int[] answers, List questions, List types, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour, TextView numberView, TextView questionView, List choicesOne, List choicesTwo, List choicesThree, List choicesFour, Button actionButton) {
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
        // Must be read before clearCheck further down. With no option checked it is -1, which
        // matches none of the ids and records nothing.
        int intOption = this.optionGroup.getCheckedRadioButtonId();
        if (intOption == this.optionOne.getId()) {
            // Choices are coded 1 to 4 and stored at the question's index, where review reads them
            // back.
            this.answers[AdverbsPractice.currentIndex] = 1;
            // Counts recorded choices on the instance; a click with nothing checked leaves it
            // unchanged.
            practice.selectionCount = practice.selectionCount + 1;
            // The index has not advanced yet, so this check keeps types.get within the list.
            if (AdverbsPractice.currentIndex < questions.size()) {

                // types holds the correct option number as a string. A match, for example "1" with
                // the first choice, adds one to correctCount.
                if (types.get(AdverbsPractice.currentIndex).equals("1")) {
                    AdverbsPractice.correctCount = AdverbsPractice.correctCount + 1;
                }
            }
        }

        // The four blocks are tested in turn, but at most one can match, since the group holds a
        // single checked id.
        if (intOption == this.optionTwo.getId()) {
            this.answers[AdverbsPractice.currentIndex] = 2;
            practice.selectionCount = practice.selectionCount + 1;
            if (AdverbsPractice.currentIndex < questions.size()) {


                if (types.get(AdverbsPractice.currentIndex).equals("2")) {
                    AdverbsPractice.correctCount = AdverbsPractice.correctCount + 1;
                }
            }
        }

        if (intOption == this.optionThree.getId()) {
            this.answers[AdverbsPractice.currentIndex] = 3;
            practice.selectionCount = practice.selectionCount + 1;
            if (AdverbsPractice.currentIndex < questions.size()) {
                if (types.get(AdverbsPractice.currentIndex).equals("3")) {
                    AdverbsPractice.correctCount = AdverbsPractice.correctCount + 1;
                }
            }
        }

        if (intOption == this.optionFour.getId()) {
            this.answers[AdverbsPractice.currentIndex] = 4;
            practice.selectionCount = practice.selectionCount + 1;
            if (AdverbsPractice.currentIndex < questions.size()) {
                if (types.get(AdverbsPractice.currentIndex).equals("4")) {
                    AdverbsPractice.correctCount = AdverbsPractice.correctCount + 1;
                }
            }
        }

        // The index advances on every click, even when nothing was checked. The next question
        // starts with nothing checked.
        AdverbsPractice.currentIndex = AdverbsPractice.currentIndex + 1;
        this.optionGroup.clearCheck();

        int type;
        int typeChoose;
        // Runs only in review mode and only while a question remains to show.
        if (practice.reviewed && AdverbsPractice.currentIndex < questions.size()) {


            // The correct option for the question now on screen, and the option recorded for it in
            // the test run.
            type = Integer.parseInt((String) types.get(AdverbsPractice.currentIndex));
            typeChoose = this.practice.selectedAnswers[AdverbsPractice.currentIndex];

            System.out.println("onClick() type = " + type);
            System.out.println("onClick() index_cau = " + AdverbsPractice.currentIndex);

            // Blue marks the correct option and the rest are reset to black, clearing the previous
            // question's highlight. Any other type leaves all colours as they were.
            switch (type) {
                case 1:
                    this.optionOne.setTextColor(Color.BLUE);
                    this.optionTwo.setTextColor(Color.BLACK);
                    this.optionThree.setTextColor(Color.BLACK);
                    this.optionFour.setTextColor(Color.BLACK);
                    break;
                case 2:
                    this.optionTwo.setTextColor(Color.BLUE);
                    this.optionOne.setTextColor(Color.BLACK);
                    this.optionThree.setTextColor(Color.BLACK);
                    this.optionFour.setTextColor(Color.BLACK);
                    break;
                case 3:
                    this.optionThree.setTextColor(Color.BLUE);
                    this.optionTwo.setTextColor(Color.BLACK);
                    this.optionFour.setTextColor(Color.BLACK);
                    this.optionOne.setTextColor(Color.BLACK);
                    break;
                case 4:
                    this.optionFour.setTextColor(Color.BLUE);
                    this.optionTwo.setTextColor(Color.BLACK);
                    this.optionThree.setTextColor(Color.BLACK);
                    this.optionOne.setTextColor(Color.BLACK);
                    break;
            }

            System.out.println("onClick() typechoose = " + typeChoose);
            // Restores the test choice. A code outside 1 to 4, such as 0, checks nothing, and the
            // group stays cleared.
            switch (typeChoose) {
                case 1:
                    this.optionOne.setChecked(true);
                    break;
                case 2:
                    this.optionTwo.setChecked(true);
                    break;
                case 3:
                    this.optionThree.setChecked(true);
                    break;
                case 4:
                    this.optionFour.setChecked(true);
                    break;
            }

        }
        // Loads the next question with a 1-based number, so currentIndex 3 shows 4. Once the index
        // reaches the end nothing is loaded, and the last question stays on screen.
        if (this.questions.size() > 0 && AdverbsPractice.currentIndex < questions.size()) {
            this.numberView.setText(String.valueOf(AdverbsPractice.currentIndex + 1));
            this.questionView.setText((CharSequence) questions.get(AdverbsPractice.currentIndex));
            this.optionOne.setText((CharSequence) choicesOne.get(AdverbsPractice.currentIndex));
            this.optionTwo.setText((CharSequence) choicesTwo.get(AdverbsPractice.currentIndex));
            this.optionThree.setText((CharSequence) choicesThree.get(AdverbsPractice.currentIndex));
            this.optionFour.setText((CharSequence) choicesFour.get(AdverbsPractice.currentIndex));
        }

        // Fires when the question just shown is the last one. With 8 questions, the seventh click
        // sets currentIndex to 7, and 7 + 1 == 8.
        if (AdverbsPractice.currentIndex + 1 == questions.size() && !practice.reviewed) {
            this.actionButton.setText("Finish Test");
        }

        if (AdverbsPractice.currentIndex + 1 == questions.size() && practice.reviewed) {
            this.actionButton.setText("Finish Review");
        }

        // For example, 5 correct of 8 gives "You got 5 out of 8".
        String result = "You got " + AdverbsPractice.correctCount + " out of " + questions.size();
        // This is the same as currentIndex >= size. With 8 questions, the eighth click gives 9 >=
        // 9 and opens the result dialog; each later click opens it again.
        if (AdverbsPractice.currentIndex + 1 >= questions.size() + 1 && !practice.reviewed) {
            AlertDialog alertDialog = new AlertDialog.Builder(this.practice).create();
            alertDialog.setTitle("Result");
            alertDialog.setMessage(result);
            alertDialog.setIcon(R.drawable.diaglogicon);
            // Review restarts the screen through AdverbsReviewListener, which receives the answers
            // array.
            alertDialog.setButton("Review", new AdverbsReviewListener(this, answers));
            alertDialog.show();
        }

        System.out.println(" onClick() index_cau = " + AdverbsPractice.currentIndex + " review = " + practice.reviewed);
        // A review run ends here: the click made on the last question closes the screen instead of
        // showing a result.
        if (practice.reviewed && AdverbsPractice.currentIndex + 1 >= questions.size() + 1) {
            System.out.println("review && index_cau+1 >= 8.onClick()");
            this.practice.finish();
        }
    }
}
