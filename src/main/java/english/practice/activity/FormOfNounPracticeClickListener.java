/*
 * Moves a two-option quiz forward one question each time the next button is pressed. onClick
 * records and scores the checked option against the types list, bumps the shared static index, and
 * loads the next question and its two options. On the review pass it marks the correct option in
 * blue and re-checks the first-pass pick. When the index passes the last question, the first pass
 * shows a score dialog with a Review button, and the review pass finishes the activity.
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

class FormOfNounPracticeClickListener implements View.OnClickListener {
    final FormOfNounPractice practice;
    private final RadioGroup radioGroup;
    private final RadioButton answer1;
    /**
     * Picked option per question, 1 or 2, written at the current index; it needs a slot for every
     * question index.
     */
    private final int[] answers;
    private final List questions;
    /**
     * Correct option per question as "1" or "2", matched with equals when scoring and parsed to an
     * int on review.
     */
    private final List types;
    private final RadioButton answer2;
    private final TextView counterText;
    private final TextView questionText;
    /**
     * choices1 and choices2 are parallel to questions: entry i of each is that option's text for
     * question i.
     */
    private final List choices1;
    private final List choices2;
    private final Button finishButton;

    FormOfNounPracticeClickListener(FormOfNounPractice activity, RadioGroup radioGroup, RadioButton answer1, int[] answers, List questions, List types, RadioButton answer2, TextView counterText, TextView questionText, List choices1, List choices2, Button finishButton) {
        this.practice = activity;
        this.radioGroup = radioGroup;
        this.answer1 = answer1;
        this.answers = answers;
        this.questions = questions;
        this.types = types;
        this.answer2 = answer2;
        this.counterText = counterText;
        this.questionText = questionText;
        this.choices1 = choices1;
        this.choices2 = choices2;
        this.finishButton = finishButton;
    }

    @Override
    public void onClick(View v) {
        // Is -1 when nothing is checked; neither branch then runs, so nothing is stored or scored,
        // but the index still moves on.
        int selectedId = this.radioGroup.getCheckedRadioButtonId();
        // Choosing option 2 where the types entry is "2" stores 2, counts the question as answered
        // and adds one to the static counter; on a mismatch only the store and count happen.
        if (selectedId == this.answer1.getId()) {
            // The slot written is the question's own index, where review reads it back.
            this.answers[FormOfNounPractice.currentIndex] = 1;
            this.practice.answeredCount++;
            if (FormOfNounPractice.currentIndex < this.questions.size() && this.types.get(FormOfNounPractice.currentIndex).equals("1")) {
                FormOfNounPractice.counter++;
            }
        }
        if (selectedId == this.answer2.getId()) {
            this.answers[FormOfNounPractice.currentIndex] = 2;
            this.practice.answeredCount++;
            if (FormOfNounPractice.currentIndex < this.questions.size() && this.types.get(FormOfNounPractice.currentIndex).equals("2")) {
                FormOfNounPractice.counter++;
            }
        }
        // currentIndex is static and shared across instances. The restart listener sets it back to
        // 0. The next question starts with nothing checked.
        FormOfNounPractice.currentIndex++;
        this.radioGroup.clearCheck();
        // Follows clearCheck so the re-check below is kept, and acts on the new index before its
        // text is loaded.
        if (this.practice.reviewed && FormOfNounPractice.currentIndex < this.questions.size()) {
            // Integer.parseInt throws NumberFormatException if the entry is not an integer string.
            int type = Integer.parseInt((String) this.types.get(FormOfNounPractice.currentIndex));
            // selectedAnswers holds the first-pass pick. A value other than 1 or 2 checks nothing.
            int typechoose = this.practice.selectedAnswers[FormOfNounPractice.currentIndex];
            System.out.println("onClick() type = " + type);
            System.out.println("onClick() index_cau = " + FormOfNounPractice.currentIndex);
            // Highlight the correct answer in blue, the other in black
            switch (type) {
                case 1:
                    this.answer1.setTextColor(Color.BLUE);
                    this.answer2.setTextColor(Color.BLACK);
                    break;
                case 2:
                    this.answer2.setTextColor(Color.BLUE);
                    this.answer1.setTextColor(Color.BLACK);
                    break;
                // Any other value keeps the colours as the previous question left them.
                default:
                    break;
            }
            System.out.println("onClick() typechoose = " + typechoose);
            switch (typechoose) {
                case 1:
                    this.answer1.setChecked(true);
                    break;
                case 2:
                    this.answer2.setChecked(true);
                    break;
                default:
                    break;
            }
        }
        // Views are loaded only for an in-range index; after the final answer they still show the
        // last question. The counter is 1-based.
        if (this.questions.size() > 0 && FormOfNounPractice.currentIndex < this.questions.size()) {
            this.counterText.setText(String.valueOf(FormOfNounPractice.currentIndex + 1));
            this.questionText.setText((CharSequence) this.questions.get(FormOfNounPractice.currentIndex));
            this.answer1.setText((CharSequence) this.choices1.get(FormOfNounPractice.currentIndex));
            this.answer2.setText((CharSequence) this.choices2.get(FormOfNounPractice.currentIndex));
        }
        // For 6 questions, answering index 4 moves the index to 5 and 5 + 1 equals 6, so the label
        // changes as the last question shows.
        if (FormOfNounPractice.currentIndex + 1 == this.questions.size() && !this.practice.reviewed) {
            this.finishButton.setText("Finish Test");
        }
        if (FormOfNounPractice.currentIndex + 1 == this.questions.size() && this.practice.reviewed) {
            this.finishButton.setText("Finish Review");
        }
        String result = "You got " + FormOfNounPractice.counter + " out of " + this.questions.size();
        // Reduces to currentIndex >= questions.size(); for 6 questions it first holds when the
        // sixth answer takes the index to 6.
        if (FormOfNounPractice.currentIndex + 1 >= this.questions.size() + 1 && !this.practice.reviewed) {
            AlertDialog alertDialog = new AlertDialog.Builder(this.practice).create();
            alertDialog.setTitle("Result");
            alertDialog.setMessage(result);
            alertDialog.setIcon(R.drawable.diaglogicon);
            // The Review listener receives this listener and the answers array gathered on this
            // pass.
            alertDialog.setButton("Review", new FormOfNounPracticeReviewListener(this, this.answers));
            alertDialog.show();
        }
        System.out.println(" onClick() index_cau = " + FormOfNounPractice.currentIndex + " review = " + this.practice.reviewed);
        // The review pass ends by closing the activity instead of showing a score.
        if (this.practice.reviewed && FormOfNounPractice.currentIndex + 1 >= this.questions.size()+1) {
            System.out.println("review && index_cau+1 >= 8.onClick()");
            this.practice.finish();
        }
    }
}
