/*
 * Steps a four-option articles quiz forward one question per press of the next button. onClick
 * stores and scores the checked option against the types list, bumps the shared static index, then
 * loads the question and option texts for the new index. On the review pass it also colours the
 * correct option blue and re-checks the first-pass pick. Once the index passes the last question,
 * the first pass shows a score dialog with a Review button, and the review pass closes the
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

class ArticlesPracticeClickListener implements View.OnClickListener {
    final ArticlesPractice practice;
    private final RadioGroup radioGroup;
    private final RadioButton answer1;
    /**
     * Picked option per question, 1 to 4, stored at the current index; it needs a slot for every
     * question index or the write throws ArrayIndexOutOfBoundsException.
     */
    private final int[] answers;
    private final List questions;
    /**
     * Correct option per question as a string "1" to "4", matched with equals when scoring and
     * parsed with Integer.parseInt on review.
     */
    private final List types;
    private final RadioButton answer2;
    private final RadioButton answer3;
    private final RadioButton answer4;
    private final TextView counterText;
    private final TextView questionText;
    /**
     * choices1 to choices4 are parallel to questions: entry i of each holds that option's text for
     * question i.
     */
    private final List choices1;
    private final List choices2;
    private final List choices3;
    private final List choices4;
    private final Button finishButton;

    ArticlesPracticeClickListener(ArticlesPractice activity, RadioGroup radioGroup, RadioButton answer1, int[] answers, List questions, List types, RadioButton answer2, RadioButton answer3, RadioButton answer4, TextView counterText, TextView questionText, List choices1, List choices2, List choices3, List choices4, Button finishButton) {
        this.practice = activity;
        this.radioGroup = radioGroup;
        this.answer1 = answer1;
        this.answers = answers;
        this.questions = questions;
        this.types = types;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.counterText = counterText;
        this.questionText = questionText;
        this.choices1 = choices1;
        this.choices2 = choices2;
        this.choices3 = choices3;
        this.choices4 = choices4;
        this.finishButton = finishButton;
    }

    @Override
    public void onClick(View v) {
        // Yields -1 when no option is checked, which matches none of the branches below: nothing
        // is stored or scored, but the index still moves on.
        int selectedId = this.radioGroup.getCheckedRadioButtonId();
        // Each branch records its option number, counts the question as answered and adds to the
        // static counter only on a match; checking option 2 where the types entry is "2" stores 2
        // and raises counter by one.
        if (selectedId == this.answer1.getId()) {
            // The slot written is the question's own index, where review reads it back.
            this.answers[ArticlesPractice.currentIndex] = 1;
            this.practice.answeredCount++;
            if (ArticlesPractice.currentIndex < this.questions.size() && this.types.get(ArticlesPractice.currentIndex).equals("1")) {
                ArticlesPractice.counter++;
            }
        }
        if (selectedId == this.answer2.getId()) {
            this.answers[ArticlesPractice.currentIndex] = 2;
            this.practice.answeredCount++;
            if (ArticlesPractice.currentIndex < this.questions.size() && this.types.get(ArticlesPractice.currentIndex).equals("2")) {
                ArticlesPractice.counter++;
            }
        }
        if (selectedId == this.answer3.getId()) {
            this.answers[ArticlesPractice.currentIndex] = 3;
            this.practice.answeredCount++;
            if (ArticlesPractice.currentIndex < this.questions.size() && this.types.get(ArticlesPractice.currentIndex).equals("3")) {
                ArticlesPractice.counter++;
            }
        }
        if (selectedId == this.answer4.getId()) {
            this.answers[ArticlesPractice.currentIndex] = 4;
            this.practice.answeredCount++;
            if (ArticlesPractice.currentIndex < this.questions.size() && this.types.get(ArticlesPractice.currentIndex).equals("4")) {
                ArticlesPractice.counter++;
            }
        }
        // currentIndex is static and shared by every instance of the activity. The restart
        // listener sets it back to 0. The next question starts with nothing checked.
        ArticlesPractice.currentIndex++;
        this.radioGroup.clearCheck();
        // Runs after clearCheck so the first-pass pick re-checked below stays checked, and before
        // the new question's text is loaded.
        if (this.practice.reviewed && ArticlesPractice.currentIndex < this.questions.size()) {
            // A types entry that is not an integer string makes Integer.parseInt throw
            // NumberFormatException.
            int type = Integer.parseInt((String) this.types.get(ArticlesPractice.currentIndex));
            // selectedAnswers holds the option picked on the first pass. A value outside 1..4
            // checks nothing.
            int typechoose = this.practice.selectedAnswers[ArticlesPractice.currentIndex];
            System.out.println("onClick() type = " + type);
            System.out.println("onClick() index_cau = " + ArticlesPractice.currentIndex);
            // Highlight the correct answer in blue, the others in black
            switch (type) {
                case 1:
                    this.answer1.setTextColor(Color.BLUE);
                    this.answer2.setTextColor(Color.BLACK);
                    this.answer3.setTextColor(Color.BLACK);
                    this.answer4.setTextColor(Color.BLACK);
                    break;
                case 2:
                    this.answer2.setTextColor(Color.BLUE);
                    this.answer1.setTextColor(Color.BLACK);
                    this.answer3.setTextColor(Color.BLACK);
                    this.answer4.setTextColor(Color.BLACK);
                    break;
                case 3:
                    this.answer3.setTextColor(Color.BLUE);
                    this.answer2.setTextColor(Color.BLACK);
                    this.answer4.setTextColor(Color.BLACK);
                    this.answer1.setTextColor(Color.BLACK);
                    break;
                case 4:
                    this.answer4.setTextColor(Color.BLUE);
                    this.answer2.setTextColor(Color.BLACK);
                    this.answer3.setTextColor(Color.BLACK);
                    this.answer1.setTextColor(Color.BLACK);
                    break;
                // Any other value leaves the option colours as the previous question left them.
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
                case 3:
                    this.answer3.setChecked(true);
                    break;
                case 4:
                    this.answer4.setChecked(true);
                    break;
                default:
                    break;
            }
        }
        // Refills the views only while the new index is in range, so after the final answer the
        // last question stays shown. The counter is 1-based: index 4 displays "5".
        if (this.questions.size() > 0 && ArticlesPractice.currentIndex < this.questions.size()) {
            this.counterText.setText(String.valueOf(ArticlesPractice.currentIndex + 1));
            this.questionText.setText((CharSequence) this.questions.get(ArticlesPractice.currentIndex));
            this.answer1.setText((CharSequence) this.choices1.get(ArticlesPractice.currentIndex));
            this.answer2.setText((CharSequence) this.choices2.get(ArticlesPractice.currentIndex));
            this.answer3.setText((CharSequence) this.choices3.get(ArticlesPractice.currentIndex));
            this.answer4.setText((CharSequence) this.choices4.get(ArticlesPractice.currentIndex));
        }
        // For 8 questions, answering index 6 moves the index to 7 and 7 + 1 equals 8, so the label
        // switches as the final question appears; reviewed chooses between the two labels.
        if (ArticlesPractice.currentIndex + 1 == this.questions.size() && !this.practice.reviewed) {
            this.finishButton.setText("Finish Test");
        }
        if (ArticlesPractice.currentIndex + 1 == this.questions.size() && this.practice.reviewed) {
            this.finishButton.setText("Finish Review");
        }
        // Assembled on every click but shown only by the dialog below.
        String result = "You got " + ArticlesPractice.counter + " out of " + this.questions.size();
        // Equivalent to currentIndex >= questions.size(); for 8 questions it first holds when the
        // eighth answer brings the index to 8.
        if (ArticlesPractice.currentIndex + 1 >= this.questions.size() + 1 && !this.practice.reviewed) {
            AlertDialog alertDialog = new AlertDialog.Builder(this.practice).create();
            alertDialog.setTitle("Result");
            alertDialog.setMessage(result);
            alertDialog.setIcon(R.drawable.diaglogicon);
            // The Review listener gets this listener and the answers array filled on this pass.
            alertDialog.setButton("Review", new ArticlesPracticeReviewListener(this, this.answers));
            alertDialog.show();
        }
        System.out.println(" onClick() index_cau = " + ArticlesPractice.currentIndex + " review = " + this.practice.reviewed);
        // On the review pass the same end test closes the activity instead of scoring.
        if (this.practice.reviewed && ArticlesPractice.currentIndex + 1 >= this.questions.size()+1) {
            System.out.println("review && index_cau+1 >= 8.onClick()");
            this.practice.finish();
        }
    }
}
