/*
 * Advances a two-option quiz by one question per press of the next button. onClick stores which of
 * the two radio buttons was checked and scores it against the types list. It then increments the
 * shared static index and loads the new question and both option texts. On the review pass it
 * colours the correct option blue and re-checks the first-pass pick. After the last question the
 * first pass shows a score dialog with a Review button, and the review pass finishes the activity.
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

class CorrectWordPracticeClickListener implements View.OnClickListener {
    final CorrectWordPractice practice;
    private final RadioGroup radioGroup;
    private final RadioButton answer1;
    /**
     * Picked option per question, 1 or 2, stored at the current index; it must have a slot for
     * every question index.
     */
    private final int[] answers;
    private final List questions;
    /**
     * Correct option per question as the string "1" or "2", compared with equals when scoring and
     * parsed to an int on review.
     */
    private final List types;
    private final RadioButton answer2;
    private final TextView counterText;
    private final TextView questionText;
    /**
     * choices1 and choices2 run parallel to questions, entry i giving each option's text for
     * question i.
     */
    private final List choices1;
    private final List choices2;
    private final Button finishButton;

    CorrectWordPracticeClickListener(CorrectWordPractice activity, RadioGroup radioGroup, RadioButton answer1, int[] answers, List questions, List types, RadioButton answer2, TextView counterText, TextView questionText, List choices1, List choices2, Button finishButton) {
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
        // With nothing checked this is -1, so neither branch runs and nothing is stored or scored,
        // though the index still advances.
        int selectedId = this.radioGroup.getCheckedRadioButtonId();
        // Picking option 1 where the types entry is "1" stores 1, counts the question as answered
        // and adds one to the static correctCount; a mismatch stores and counts but does not
        // score.
        if (selectedId == this.answer1.getId()) {
            // The slot written is the question's own index, where review reads it back.
            this.answers[CorrectWordPractice.currentIndex] = 1;
            this.practice.answeredCount++;
            if (CorrectWordPractice.currentIndex < this.questions.size() && this.types.get(CorrectWordPractice.currentIndex).equals("1")) {
                CorrectWordPractice.correctCount++;
            }
        }
        if (selectedId == this.answer2.getId()) {
            this.answers[CorrectWordPractice.currentIndex] = 2;
            this.practice.answeredCount++;
            if (CorrectWordPractice.currentIndex < this.questions.size() && this.types.get(CorrectWordPractice.currentIndex).equals("2")) {
                CorrectWordPractice.correctCount++;
            }
        }
        // currentIndex is static and shared across instances. The restart listener sets it back to
        // 0. The next question starts with nothing checked.
        CorrectWordPractice.currentIndex++;
        this.radioGroup.clearCheck();
        // Placed after clearCheck so the re-check below survives, and it targets the new index
        // before its text is loaded.
        if (this.practice.reviewed && CorrectWordPractice.currentIndex < this.questions.size()) {
            // Integer.parseInt throws NumberFormatException on a non-integer entry.
            int type = Integer.parseInt((String) this.types.get(CorrectWordPractice.currentIndex));
            // selectedAnswers holds the first-pass pick. A value other than 1 or 2 checks nothing.
            int typechoose = this.practice.selectedAnswers[CorrectWordPractice.currentIndex];
            System.out.println("onClick() type = " + type);
            System.out.println("onClick() index_cau = " + CorrectWordPractice.currentIndex);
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
                // A value other than 1 or 2 keeps the colours from the previous question.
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
        // Only in-range indexes are loaded, so after the final answer the views keep the last
        // question. The counter shows index + 1.
        if (this.questions.size() > 0 && CorrectWordPractice.currentIndex < this.questions.size()) {
            this.counterText.setText(String.valueOf(CorrectWordPractice.currentIndex + 1));
            this.questionText.setText((CharSequence) this.questions.get(CorrectWordPractice.currentIndex));
            this.answer1.setText((CharSequence) this.choices1.get(CorrectWordPractice.currentIndex));
            this.answer2.setText((CharSequence) this.choices2.get(CorrectWordPractice.currentIndex));
        }
        // With 5 questions, answering index 3 takes the index to 4 and 4 + 1 equals 5, so the
        // label changes as the last question appears.
        if (CorrectWordPractice.currentIndex + 1 == this.questions.size() && !this.practice.reviewed) {
            this.finishButton.setText("Finish Test");
        }
        if (CorrectWordPractice.currentIndex + 1 == this.questions.size() && this.practice.reviewed) {
            this.finishButton.setText("Finish Review");
        }
        String result = "You got " + CorrectWordPractice.correctCount + " out of " + this.questions.size();
        // Same as currentIndex >= questions.size(); with 5 questions it first holds once the fifth
        // answer moves the index to 5.
        if (CorrectWordPractice.currentIndex + 1 >= this.questions.size() + 1 && !this.practice.reviewed) {
            AlertDialog alertDialog = new AlertDialog.Builder(this.practice).create();
            alertDialog.setTitle("Result");
            alertDialog.setMessage(result);
            alertDialog.setIcon(R.drawable.diaglogicon);
            // The Review listener receives this listener and the answers array from this pass.
            alertDialog.setButton("Review", new CorrectWordPracticeReviewListener(this, this.answers));
            alertDialog.show();
        }
        System.out.println(" onClick() index_cau = " + CorrectWordPractice.currentIndex + " review = " + this.practice.reviewed);
        // The review pass ends by closing the activity rather than showing a score.
        if (this.practice.reviewed && CorrectWordPractice.currentIndex + 1 >= this.questions.size()+1) {
            System.out.println("review && index_cau+1 >= 8.onClick()");
            this.practice.finish();
        }
    }
}
