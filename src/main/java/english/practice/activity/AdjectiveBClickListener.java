/*
 * Keeps the quiz position and score in static fields of AdjectiveBPractice rather than on the
 * screen instance, while the click count, review flag and earlier answers live on the practice
 * instance. The question, type and four choice lists are parallel and indexed by that static
 * position. The answers array is the same object later handed to AdjectiveBReviewListener. Past
 * the last question, a test run shows a result dialog whose Review button restarts the screen in
 * review mode, while a review run closes the screen.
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
 * Drives the adjective quiz button. Each click records the checked option and scores it into the
 * static correctCount, then advances the static index. In review mode it also restores the earlier
 * choice and highlights the correct option.
 */
class AdjectiveBClickListener implements View.OnClickListener {
    /**
     * Owning screen; onClick reads its reviewed flag and selectedAnswers and updates its
     * selectionCount.
     */
    final AdjectiveBPractice practice;
    private final RadioGroup optionGroup;
    private final RadioButton optionOne;
    /**
     * Answer codes 1 to 4 by question index, written during the test and passed as this same array
     * to AdjectiveBReviewListener.
     */
    private final int[] answers;
    /**
     * Question texts; questions.size() is the quiz length used in every index check and in the
     * score message.
     */
    private final List questions;
    /**
     * Correct option per question as a string; review mode passes it to Integer.parseInt, so an
     * entry must be numeric there.
     */
    private final List types;
    private final RadioButton optionTwo;
    private final RadioButton optionThree;
    private final RadioButton optionFour;
    private final TextView numberView;
    private final TextView questionView;
    /**
     * Texts for options one to four, each parallel to questions and cast to CharSequence when
     * shown.
     */
    private final List choicesOne;
    private final List choicesTwo;
    private final List choicesThree;
    private final List choicesFour;
    /**
     * Button whose label switches to Finish Test or Finish Review once the last question is on
     * screen.
     */
    private final Button actionButton;

    /**
     * Only stores the references it is given; the lists and the array are not copied, so the
     * caller's later changes are seen here.
     */
    AdjectiveBClickListener(AdjectiveBPractice practice, RadioGroup optionGroup, RadioButton optionOne, int[] answers, List questions, List types, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour, TextView numberView, TextView questionView, List choicesOne, List choicesTwo, List choicesThree, List choicesFour, Button actionButton) {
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
        // Read before clearCheck below resets the group. With nothing checked the id is -1, which
        // matches none of the four buttons, so nothing is recorded.
        int option = this.optionGroup.getCheckedRadioButtonId();
        if (option == this.optionOne.getId()) {
            // Choices are coded 1 to 4 and stored at the question's index. This array becomes the
            // selected answers used in review.
            answers[AdjectiveBPractice.currentIndex] = 1;
            // Counts clicks that had an option checked, on this instance rather than statically.
            practice.selectionCount = practice.selectionCount + 1;
            // The index has not advanced yet, so this check keeps types.get inside the list.
            if (AdjectiveBPractice.currentIndex < questions.size()) {

                // types holds the correct option number as a string, and a match adds one to
                // correctCount. For example, "4" only matches the fourth choice.
                if (types.get(AdjectiveBPractice.currentIndex).equals("1")) {
                    AdjectiveBPractice.correctCount = AdjectiveBPractice.correctCount + 1;
                }
            }
        }

        // Same recording and scoring for the second option. At most one of the four blocks runs,
        // since the group reports a single checked id.
        if (option == this.optionTwo.getId()) {
            answers[AdjectiveBPractice.currentIndex] = 2;
            practice.selectionCount = practice.selectionCount + 1;
            if (AdjectiveBPractice.currentIndex < questions.size()) {


                if (types.get(AdjectiveBPractice.currentIndex).equals("2")) {
                    AdjectiveBPractice.correctCount = AdjectiveBPractice.correctCount + 1;
                }
            }
        }

        if (option == this.optionThree.getId()) {
            answers[AdjectiveBPractice.currentIndex] = 3;
            practice.selectionCount = practice.selectionCount + 1;
            if (AdjectiveBPractice.currentIndex < questions.size()) {
                if (types.get(AdjectiveBPractice.currentIndex).equals("3")) {
                    AdjectiveBPractice.correctCount = AdjectiveBPractice.correctCount + 1;
                }
            }
        }

        if (option == this.optionFour.getId()) {
            answers[AdjectiveBPractice.currentIndex] = 4;
            practice.selectionCount = practice.selectionCount + 1;
            if (AdjectiveBPractice.currentIndex < questions.size()) {
                if (types.get(AdjectiveBPractice.currentIndex).equals("4")) {
                    AdjectiveBPractice.correctCount = AdjectiveBPractice.correctCount + 1;
                }
            }
        }


        // The index advances on every click, whether or not an option was checked. The next
        // question starts with nothing checked.
        AdjectiveBPractice.currentIndex = AdjectiveBPractice.currentIndex + 1;
        this.optionGroup.clearCheck();

        int type;
        int typeChoose;
        // Review mode only, and only while a question remains: mark the correct option of the
        // question now showing and restore the choice made for it in the test.
        if (practice.reviewed && AdjectiveBPractice.currentIndex < questions.size()) {
            type = Integer.parseInt((String) types.get(AdjectiveBPractice.currentIndex));
            typeChoose = this.practice.selectedAnswers[AdjectiveBPractice.currentIndex];
            System.out.println("onClick() type = " + type);
            System.out.println("onClick() index_cau = " + AdjectiveBPractice.currentIndex);

            // The correct option turns blue and the other three black, so the previous question's
            // highlight does not carry over. A type outside 1 to 4 leaves the colours as they
            // were.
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
            // Checks the test choice again. A code outside 1 to 4, such as 0, checks nothing, and
            // the group stays cleared.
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
        // Loads the next question with a 1-based number: after the first click, currentIndex is 1
        // and the number shown is 2. Past the end nothing is loaded, so the last question stays
        // visible.
        if (this.questions.size() > 0 && AdjectiveBPractice.currentIndex < questions.size()) {
            this.numberView.setText(String.valueOf(AdjectiveBPractice.currentIndex + 1));
            this.questionView.setText((CharSequence) questions.get(AdjectiveBPractice.currentIndex));
            this.optionOne.setText((CharSequence) choicesOne.get(AdjectiveBPractice.currentIndex));
            this.optionTwo.setText((CharSequence) choicesTwo.get(AdjectiveBPractice.currentIndex));
            this.optionThree.setText((CharSequence) choicesThree.get(AdjectiveBPractice.currentIndex));
            this.optionFour.setText((CharSequence) choicesFour.get(AdjectiveBPractice.currentIndex));
        }

        // Fires when the question just shown is the last one. With 10 questions, the click that
        // moves currentIndex to 9 gives 9 + 1 == 10.
        if (AdjectiveBPractice.currentIndex + 1 == questions.size() && !practice.reviewed) {
            this.actionButton.setText("Finish Test");
        }

        if (AdjectiveBPractice.currentIndex + 1 == questions.size() && practice.reviewed) {
            this.actionButton.setText("Finish Review");
        }

        // Score text from the static correctCount and the quiz length, for example "You got 7 out
        // of 10".
        String result = "You got " + AdjectiveBPractice.correctCount + " out of " + questions.size();
        // Same as currentIndex >= questions.size(). It fires on the click made while the last
        // question was showing.
        if (AdjectiveBPractice.currentIndex + 1 >= questions.size() + 1 && !practice.reviewed) {
            AlertDialog alertDialog = new AlertDialog.Builder(this.practice).create();
            alertDialog.setTitle("Result");
            alertDialog.setMessage(result);
            alertDialog.setIcon(R.drawable.diaglogicon);
            // The Review button gets this listener and the answers array, so the restarted screen
            // can receive the recorded choices.
            alertDialog.setButton("Review", new AdjectiveBReviewListener(this, answers));
            alertDialog.show();
        }


        // A review run ends here: the click past the last question closes the screen without a
        // result dialog.
        if (practice.reviewed && AdjectiveBPractice.currentIndex + 1 >= questions.size() + 1) {
            this.practice.finish();
        }
    }
}
