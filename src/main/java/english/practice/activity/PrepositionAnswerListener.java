/*
 * Handles each press of the next button in a four-option preposition quiz, in both test and review
 * runs. Each press scores the checked option against answerTypes and records it in selections. It
 * then advances the static PrepositionPractice.currentIndex and fills the views with the next
 * question from the parallel lists. The practice activity keeps the shared tally, count, reviewed
 * flag and selectedAnswers. After the last answer in a test run, a result dialog offers a review,
 * which restarts the activity through PrepositionReviewListener; in a review run the activity
 * simply finishes.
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

class PrepositionAnswerListener implements Button.OnClickListener {
    /**
     * Reads and updates tally, count, reviewed and selectedAnswers on this activity; it is also
     * the context for the result dialog and the source for the review Intent.
     */
    final PrepositionPractice practice;
    private final RadioGroup group;
    private final RadioButton option1Button;
    /**
     * Choice per question index, 1 to 4 for the option picked; this same array is passed on to
     * review.
     */
    private final int[] selections;
    /**
     * Question texts; its size is the question count that bounds every index check below.
     */
    private final List sentences;
    /**
     * Right option per question as the strings "1" to "4", matched as strings when scoring and
     * parsed to int in review.
     */
    private final List answerTypes;
    private final RadioButton option2Button;
    private final RadioButton option3Button;
    private final RadioButton option4Button;
    private final TextView numberView;
    private final TextView sentenceView;
    /**
     * Option texts for each question, read at the same index as sentences, so each list must be at
     * least as long as sentences.
     */
    private final List option1Texts;
    private final List option2Texts;
    private final List option3Texts;
    private final List option4Texts;
    /**
     * Its label changes to mark the last question.
     */
    private final Button nextButton;

    PrepositionAnswerListener(
            PrepositionPractice practice, RadioGroup radiogroup, RadioButton option1Button,
            int selections[], List numbers, List answerTypes, RadioButton option2Button,
            RadioButton option3Button, RadioButton option4Button,
            TextView numberView, TextView sentenceView, List option1Texts,
            List option2Texts, List option3Texts, List option4Texts, Button button)
    {
        this.practice = practice;
        group = radiogroup;
        this.option1Button = option1Button;
        this.selections = selections;
        sentences = numbers;
        this.answerTypes = answerTypes;
        this.option2Button = option2Button;
        this.option3Button = option3Button;
        this.option4Button = option4Button;
        this.numberView = numberView;
        this.sentenceView = sentenceView;
        this.option1Texts = option1Texts;
        this.option2Texts = option2Texts;
        this.option3Texts = option3Texts;
        this.option4Texts = option4Texts;
        nextButton = button;
    }

    @Override
    public void onClick(View view)
    {
        // With no option checked the id is -1, which matches none of the four ids, so the question
        // is passed with nothing recorded and no change to the score.
        int checkedId = this.group.getCheckedRadioButtonId();

        if (checkedId == this.option1Button.getId())
        {
            // Answers are stored at currentIndex, where review reads them back.
            this.selections[PrepositionPractice.currentIndex] = 1;
            // tally counts the questions answered; count counts only those answered right.
            practice.tally += 1;
            // The size guard keeps get from reading past the list once currentIndex is beyond the
            // last question.
            if (PrepositionPractice.currentIndex < this.sentences.size() && this.answerTypes.get(PrepositionPractice.currentIndex).equals("1"))
            {
                practice.count++;
            }
        }

        if (checkedId == this.option2Button.getId())
        {
            this.selections[PrepositionPractice.currentIndex] = 2;
            practice.tally += 1;
            if (PrepositionPractice.currentIndex < this.sentences.size() && this.answerTypes.get(PrepositionPractice.currentIndex).equals("2"))
            {
                practice.count++;
            }
        }

        if (checkedId == this.option3Button.getId())
        {
            this.selections[PrepositionPractice.currentIndex] = 3;
            practice.tally += 1;
            if (PrepositionPractice.currentIndex < this.sentences.size() && this.answerTypes.get(PrepositionPractice.currentIndex).equals("3"))
            {
                practice.count++;
            }
        }

        if (checkedId == this.option4Button.getId())
        {
            this.selections[PrepositionPractice.currentIndex] = 4;
            practice.tally += 1;
            if (PrepositionPractice.currentIndex < this.sentences.size() && this.answerTypes.get(PrepositionPractice.currentIndex).equals("4"))
            {
                practice.count++;
            }
        }

        // From here on currentIndex points at the next question. With 10 questions it reaches 10
        // after the last answer. The next question starts with nothing checked.
        PrepositionPractice.currentIndex += 1;
        this.group.clearCheck();

        int type;
        int typechoose;
        // Review prepares the question being moved to, not the one just answered: its right option
        // turns blue, the others turn black, and the stored choice is checked again.
        if (this.practice.reviewed && PrepositionPractice.currentIndex < this.sentences.size())
        {
            //Lay dap an dung va lua chon da luu cua nguoi dung
            type = Integer.parseInt((String) this.answerTypes.get(PrepositionPractice.currentIndex));
            // selectedAnswers is read by question index, as the answers were written.
            typechoose = this.practice.selectedAnswers[PrepositionPractice.currentIndex];

            // Debug output to standard out, which Android routes to the log.
            System.out.println("onClick() type = " + type);
            System.out.println("onClick() index_cau = " + PrepositionPractice.currentIndex);
            switch (type)
            {
                // A type outside 1 to 4 leaves the colours as they were.
                default:
                    break;

                case 1:
                    this.option1Button.setTextColor(Color.BLUE);
                    this.option2Button.setTextColor(Color.BLACK);
                    this.option3Button.setTextColor(Color.BLACK);
                    this.option4Button.setTextColor(Color.BLACK);
                    break;

                case 2:
                    this.option2Button.setTextColor(Color.BLUE);
                    this.option1Button.setTextColor(Color.BLACK);
                    this.option3Button.setTextColor(Color.BLACK);
                    this.option4Button.setTextColor(Color.BLACK);
                    break;

                case 3:
                    this.option3Button.setTextColor(Color.BLUE);
                    this.option2Button.setTextColor(Color.BLACK);
                    this.option4Button.setTextColor(Color.BLACK);
                    this.option1Button.setTextColor(Color.BLACK);
                    break;

                case 4:
                    this.option4Button.setTextColor(Color.BLUE);
                    this.option2Button.setTextColor(Color.BLACK);
                    this.option3Button.setTextColor(Color.BLACK);
                    this.option1Button.setTextColor(Color.BLACK);
                    break;
            }

            System.out.println("onClick() typechoose = " + typechoose);
            // A stored 0 checks nothing.
            switch (typechoose)
            {
                default:
                    break;

                case 1:
                    this.option1Button.setChecked(true);
                    break;

                case 2:
                    this.option2Button.setChecked(true);
                    break;

                case 3:
                    this.option3Button.setChecked(true);
                    break;

                case 4:
                    this.option4Button.setChecked(true);
                    break;
            }
        }

        // Numbers are shown one-based, so index 2 displays 3; once currentIndex reaches the size,
        // nothing is refreshed.
        if (this.sentences.size() > 0 && PrepositionPractice.currentIndex < this.sentences.size())
        {
            this.numberView.setText(Integer.toString(PrepositionPractice.currentIndex + 1));
            this.sentenceView.setText((CharSequence) this.sentences.get(PrepositionPractice.currentIndex));
            this.option1Button.setText((CharSequence) this.option1Texts.get(PrepositionPractice.currentIndex));
            this.option2Button.setText((CharSequence) this.option2Texts.get(PrepositionPractice.currentIndex));
            this.option3Button.setText((CharSequence) this.option3Texts.get(PrepositionPractice.currentIndex));
            this.option4Button.setText((CharSequence) this.option4Texts.get(PrepositionPractice.currentIndex));
        }


        // This runs when the question now shown is the last one, e.g. with 10 questions after
        // answering index 8, when currentIndex is 9.
        if (PrepositionPractice.currentIndex + 1 == this.sentences.size() && !this.practice.reviewed)
        {
            this.nextButton.setText("Finish Test");
        }

        if (PrepositionPractice.currentIndex + 1 == this.sentences.size() && this.practice.reviewed)
        {
            this.nextButton.setText("Finish Review");
        }

        // Score text such as "You got 7 out of 10"; count is measured against all questions,
        // including any passed without a choice.
        String str = (new StringBuilder("You got "))
                .append(this.practice.count)
                .append(" out of ")
                .append(this.sentences.size())
                .toString();

        // The test is over once currentIndex reaches the size, e.g. 10 of 10 after the last
        // answer; currentIndex + 1 >= size + 1 is the same test.
        if (PrepositionPractice.currentIndex + 1 >= this.sentences.size() + 1 && !this.practice.reviewed)
        {
            AlertDialog alertdialog = (new AlertDialog.Builder(practice)).create();
            alertdialog.setTitle("Result");
            alertdialog.setMessage(str);
            alertdialog.setIcon(R.drawable.diaglogicon);
            // The Review button hands selections, now complete, to PrepositionReviewListener,
            // which restarts this activity in review mode.
            alertdialog.setButton("Review", new PrepositionReviewListener(this, selections));

            alertdialog.show();
        }

        System.out.println(" onClick() index_cau = " + PrepositionPractice.currentIndex + " review = " + this.practice.reviewed);
        // Review mode opens no dialog at the end; it leaves the activity.
        if (this.practice.reviewed && PrepositionPractice.currentIndex + 1 >= this.sentences
                .size() + 1)
        {
            System.out.println("review && index_cau+1 >= 8.onClick()");
            this.practice.finish();
        }
    }

}
