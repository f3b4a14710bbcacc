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
 * Handles the next button for the pronoun quiz. It scores in test mode, replays stored answers in
 * review mode, and opens the result dialog after the last question.
 */
class PronounAnswerListener implements Button.OnClickListener {
    /**
     * Holds tally, count, reviewed and selectedAnswers. currentIndex is static on PronounPractice,
     * which is why PronounReviewListener resets it.
     */
    final PronounPractice practice;
    // RadioGroup chứa các lựa chọn.
    private final RadioGroup group;
    // RadioButton cho lựa chọn 1.
    private final RadioButton option1Button;
    // Mảng lưu trữ các lựa chọn của người dùng.
    private final int[] selections;
    // Danh sách các câu hỏi.
    private final List sentences;
    // Danh sách loại của các câu trả lời.
    private final List answerTypes;
    // RadioButton cho lựa chọn 2.
    private final RadioButton option2Button;
    // RadioButton cho lựa chọn 3.
    private final RadioButton option3Button;
    // RadioButton cho lựa chọn 4.
    private final RadioButton option4Button;
    // TextView hiển thị số câu hỏi.
    private final TextView numberView;
    // TextView hiển thị nội dung câu hỏi.
    private final TextView sentenceView;
    // Danh sách chứa các lựa chọn cho câu hỏi.
    private final List option1Texts;
    // Danh sách chứa các lựa chọn cho câu hỏi.
    private final List option2Texts;
    // Danh sách chứa các lựa chọn cho câu hỏi.
    private final List option3Texts;
    // Danh sách chứa các lựa chọn cho câu hỏi.
    private final List option4Texts;
    // Button để chuyển đến câu hỏi tiếp theo.
    private final Button nextButton;

    /**
     * The lists are parallel by question index. answerTypes and option1Texts to option4Texts must
     * be at least as long as sentences, or drawing a question throws IndexOutOfBoundsException.
     */
    PronounAnswerListener(PronounPractice practice, RadioGroup radiogroup, RadioButton option1Button, int selections[], List sentences, List answerTypes, RadioButton option2Button, RadioButton option3Button, RadioButton option4Button, TextView numberView, TextView sentenceView, List option1Texts, List option2Texts,
                          List option3Texts, List option4Texts, Button button)
    {
        this.practice = practice;
        group = radiogroup;
        this.option1Button = option1Button;
        this.selections = selections;
        this.sentences = sentences;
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

    /**
     * Scoring must come before currentIndex advances, and drawing after it. With 10 questions, the
     * click on question 10 raises currentIndex to 10, draws nothing and opens the result dialog. A
     * click with nothing checked still advances currentIndex.
     */
    @Override
    public void onClick(View v)
    {
        // Lấy ID của RadioButton đã được chọn.
        int id = this.group.getCheckedRadioButtonId();

        // Kiểm tra lựa chọn 1 được chọn.
        if (id == this.option1Button.getId())
        {
            // Lưu lựa chọn đã chọn vào mảng selections.
            this.selections[PronounPractice.currentIndex] = 1;
            // Tăng số lượng câu đã trả lời.
            practice.tally += 1;
            // Nếu còn câu hỏi và đáp án đúng là lựa chọn 1.
            if (PronounPractice.currentIndex < this.sentences.size() && this.answerTypes.get(PronounPractice.currentIndex).equals("1"))
            {
                // Nếu câu trả lời đúng, tăng số câu đúng.
                practice.count++;
            }
        }

        // Tương tự cho lựa chọn 2, 3 và 4.
        if (id == this.option2Button.getId())
        {
            // selections is filled by question index, where review reads it back.
            this.selections[PronounPractice.currentIndex] = 2;
            practice.tally += 1;
            // The codes are compared as the strings "1" to "4". The size guard stops a read past
            // answerTypes.
            if (PronounPractice.currentIndex < this.sentences.size() && this.answerTypes.get(PronounPractice.currentIndex).equals("2"))
            {
                practice.count++;
            }
        }

        if (id == this.option3Button.getId())
        {
            this.selections[PronounPractice.currentIndex] = 3;
            practice.tally += 1;
            if (PronounPractice.currentIndex < this.sentences.size() && this.answerTypes.get(PronounPractice.currentIndex).equals("3"))
            {
                practice.count++;
            }
        }

        if (id == this.option4Button.getId())
        {
            this.selections[PronounPractice.currentIndex] = 4;
            practice.tally += 1;
            if (PronounPractice.currentIndex < this.sentences.size() && this.answerTypes.get(PronounPractice.currentIndex).equals("4"))
            {
                practice.count++;
            }
        }

        // Tăng chỉ mục câu hỏi hiện tại.
        PronounPractice.currentIndex += 1;
        // The next question starts with nothing checked.
        this.group.clearCheck();

        // Assigned only inside the review branch.
        int type;
        int typechoose;
        // Nếu đang trong chế độ ôn tập và còn câu hỏi để hiển thị.
        if (this.practice.reviewed && PronounPractice.currentIndex < this.sentences.size())
        {
            // Lấy loại câu trả lời và câu trả lời đã chọn của người dùng hiện tại.
            type = Integer.parseInt((String) this.answerTypes.get(PronounPractice.currentIndex));
            // selectedAnswers is indexed by question, as selections was written.
            typechoose = this.practice.selectedAnswers[PronounPractice.currentIndex];

            // Hiển thị màu xanh cho câu trả lời đúng và màu đen cho các câu trả lời còn lại.
            System.out.println("onClick() type = " + type);
            System.out.println("onClick() index_cau = " + PronounPractice.currentIndex);
            // A code outside 1 to 4 hits default and leaves the previous colours.
            switch (type)
            {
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

            // Đánh dấu câu trả lời đã chọn của người dùng.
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

        // Hiển thị số câu hỏi hiện tại và nội dung câu hỏi cũng như các lựa chọn của câu hỏi đó.
        if (this.sentences.size() > 0 && PronounPractice.currentIndex < this.sentences.size())
        {
            // The displayed number is one-based, so index 0 shows "1".
            this.numberView.setText(Integer.toString(PronounPractice.currentIndex + 1));
            this.sentenceView.setText((CharSequence) this.sentences.get(PronounPractice.currentIndex));
            this.option1Button.setText((CharSequence) this.option1Texts.get(PronounPractice.currentIndex));
            this.option2Button.setText((CharSequence) this.option2Texts.get(PronounPractice.currentIndex));
            this.option3Button.setText((CharSequence) this.option3Texts.get(PronounPractice.currentIndex));
            this.option4Button.setText((CharSequence) this.option4Texts.get(PronounPractice.currentIndex));
        }


// Nếu đến câu hỏi cuối cùng ở chế độ kiểm tra.
        if (PronounPractice.currentIndex + 1 == this.sentences.size() && !this.practice.reviewed)
        {
            // Reached at index 9 of 10, while the last question is on screen.
            this.nextButton.setText("Finish Test");
        }

// Nếu đến câu hỏi cuối cùng ở chế độ ôn tập.
        if (PronounPractice.currentIndex + 1 == this.sentences.size() && this.practice.reviewed)
        {
            this.nextButton.setText("Finish Review");
        }

// Tạo chuỗi thông báo kết quả.
        String str = "You got " + this.practice.count + " out of " + this.sentences.size();

// Kiểm tra nếu người dùng đã hoàn thành tất cả các câu hỏi trong chế độ kiểm tra.
        if (PronounPractice.currentIndex + 1 >= this.sentences.size() + 1 && !this.practice.reviewed)
        {
// Tạo một hộp thoại thông báo kết quả bài kiểm tra.
            AlertDialog alertdialog = (new AlertDialog.Builder(practice)).create();
            // Opens only when currentIndex >= size in test mode, that is, on the click after the
            // last question is shown.
            alertdialog.setTitle("Result");
            alertdialog.setMessage(str);
            alertdialog.setIcon(R.drawable.diaglogicon);
            // The same selections array is handed on, so every recorded answer reaches the review
            // activity.
            alertdialog.setButton("Review", new PronounReviewListener(this, selections));
            alertdialog.show();
        }

// Hiển thị thông báo nếu người dùng đã hoàn thành chế độ ôn tập.
        System.out.println(" onClick() index_cau = " + PronounPractice.currentIndex + " review = " + this.practice.reviewed);
        // At the end of a review run the screen closes.
        if (this.practice.reviewed && PronounPractice.currentIndex + 1 >= this.sentences
                .size() + 1)
        {
            System.out.println("review && index_cau+1 >= 8.onClick()");
            this.practice.finish();
        }
    }

}
