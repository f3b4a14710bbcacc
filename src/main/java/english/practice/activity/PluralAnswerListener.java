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
 * Handles the next button of the plural quiz. Each click scores the answer in test mode or replays
 * stored answers in review mode, then shows the next question. All changing state lives in
 * PluralPractice and in the shared selections array.
 */
class PluralAnswerListener implements Button.OnClickListener {
    /**
     * tally, count, currentIndex, reviewed and selectedAnswers are all read through this reference.
     * currentIndex is also reset as PluralPractice.currentIndex, so it is shared by every
     * instance.
     */
    final PluralPractice practice;
    // Biến lưu trữ RadioGroup chứa các đáp án.
    private final RadioGroup group;
    // Lựa chọn đáp án 1.
    private final RadioButton option1Button;
    // Mảng lưu trữ các lựa chọn đã trả lời.
    private final int[] selections;
    // Danh sách các câu hỏi.
    private final List sentences;
    // Danh sách các loại đáp án.
    private final List answerTypes;
    // Lựa chọn đáp án 2.
    private final RadioButton option2Button;
    // Lựa chọn đáp án 3.
    private final RadioButton option3Button;
    // Lựa chọn đáp án 4.
    private final RadioButton option4Button;
    // TextView hiển thị số thứ tự câu hỏi.
    private final TextView numberView;
    // TextView hiển thị nội dung câu hỏi.
    private final TextView sentenceView;
    // Danh sách văn bản của đáp án 1.
    private final List option1Texts;
    // Danh sách văn bản của đáp án 2.
    private final List option2Texts;
    // Danh sách văn bản của đáp án 3.
    private final List option3Texts;
    // Danh sách văn bản của đáp án 4.
    private final List option4Texts;
    // Nút chuyển sang câu hỏi tiếp theo.
    private final Button nextButton;

    /**
     * The lists are indexed in parallel by question position. answerTypes and option1Texts to
     * option4Texts must be at least as long as sentences, or the display step throws
     * IndexOutOfBoundsException. selectedAnswers is kept by reference, so answers written here are
     * the ones PluralReviewListener passes on.
     */
    PluralAnswerListener(PluralPractice practice, RadioGroup radiogroup,
                         RadioButton option1Button, int[] selectedAnswers, List numbers,
                         List answerTypes, RadioButton option2Button, RadioButton option3Button,
                         RadioButton option4Button, TextView numberView, TextView sentenceView,
                         List option1Texts, List option2Texts, List option3Texts,
                         List option4Texts, Button button) {
        this.practice = practice;
        group = radiogroup;
        this.option1Button = option1Button;
        selections = selectedAnswers;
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

    /**
     * The order of steps matters. The checked option is scored against the question still on
     * screen, then currentIndex advances, and only then is the next question drawn and the end of
     * the test tested. With 10 sentences, the click on question 10 raises currentIndex to 10, so
     * nothing new is drawn, "Finish Test" was already set at index 9, and the result dialog opens
     * because 10 + 1 >= 10 + 1. A click with nothing checked leaves tally and count unchanged but
     * still advances currentIndex.
     */
    @Override
    public void onClick(View view) {
        // Xác định nút Radio Button được chọn.
        int selectedRadioButtonId = group.getCheckedRadioButtonId();

        // Kiểm tra nếu lựa chọn đáp án 1 được chọn.
        if (selectedRadioButtonId == option1Button.getId()) {
            // Ghi lại lựa chọn đã thực hiện.
            selections[practice.currentIndex] = 1;
            // Tăng giá trị của biến tally.
            practice.tally++;
            // Kiểm tra nếu loại đáp án của câu hỏi hiện tại là đáp án 1, nếu đúng thì tăng điểm.
            if (practice.currentIndex < sentences.size() && answerTypes.get(practice.currentIndex).equals("1"))
            {
                // answerTypes holds the right option as the string "1" to "4", which is why it is
                // compared as a string rather than an int. The size guard stops a click
                // after the last question from reading past the list.
                practice.count++;
            }
        }
        // Kiểm tra nếu lựa chọn đáp án 2 được chọn.
        if (selectedRadioButtonId == option2Button.getId()) {
            // Ghi lại lựa chọn đã thực hiện.
            selections[practice.currentIndex] = 2;
            // Tăng giá trị của biến tally.
            practice.tally++;
            // Kiểm tra nếu loại đáp án của câu hỏi hiện tại là đáp án 2, nếu đúng thì tăng điểm.
            if (practice.currentIndex < sentences.size() && answerTypes.get(practice.currentIndex).equals("2"))
            {
                // At most one of the four blocks runs, because a RadioGroup has only one checked
                // id.
                practice.count++;
            }
        }
        // Kiểm tra nếu lựa chọn đáp án 3 được chọn.
        if (selectedRadioButtonId == option3Button.getId()) {
            // Ghi lại lựa chọn đã thực hiện.
            selections[practice.currentIndex] = 3;
            // Tăng giá trị của biến tally.
            practice.tally++;
            // Kiểm tra nếu loại đáp án của câu hỏi hiện tại là đáp án 3, nếu đúng thì tăng điểm.
            if (practice.currentIndex < sentences.size() && answerTypes.get(practice.currentIndex).equals("3"))
            {
                practice.count++;
            }
        }
        // Kiểm tra nếu lựa chọn đáp án 4 được chọn.
        if (selectedRadioButtonId == option4Button.getId()) {
            // Ghi lại lựa chọn đã thực hiện.
            selections[practice.currentIndex] = 4;
            // Tăng giá trị của biến tally.
            practice.tally++;
            // Kiểm tra nếu loại đáp án của câu hỏi hiện tại là đáp án 4, nếu đúng thì tăng điểm.
            if (practice.currentIndex < sentences.size() && answerTypes.get(practice.currentIndex).equals("4"))
            {
                // count is the score shown as "You got count out of size" in the result dialog.
                practice.count++;
            }
        }
        // Tăng giá trị của biến currentIndex lên một đơn vị.
        practice.currentIndex++;
        // The next question starts with nothing checked.
        group.clearCheck();

        // Xử lý logic khi đang trong chế độ ôn tập (reviewed == true).
        if (practice.reviewed && practice.currentIndex < sentences.size()) {
            // Lấy loại đáp án của câu hỏi hiện tại.
            int type = Integer.parseInt((String) answerTypes.get(practice.currentIndex));
            // Lấy lựa chọn đã thực hiện.
            int typechoose = practice.selectedAnswers[practice.currentIndex];

            // Debug logs
            System.out.println("onClick() type = " + type);
            // In review mode the question at the new currentIndex gets its right option in blue
            // and the user's stored choice checked. parseInt throws NumberFormatException if the
            // stored code is not a number.
            System.out.println("onClick() index_cau = " + practice.currentIndex);

            // Kiểm tra và hiển thị đáp án đúng và đáp án sai với màu sắc tương ứng.
            switch (type) {
                // A code outside 1 to 4 matches no case, so the colours of the previous question
                // stay.
                case 1:
                    option1Button.setTextColor(Color.BLUE);
                    option2Button.setTextColor(Color.BLACK);
                    option3Button.setTextColor(Color.BLACK);
                    option4Button.setTextColor(Color.BLACK);
                    break;
                case 2:
                    option2Button.setTextColor(Color.BLUE);
                    option1Button.setTextColor(Color.BLACK);
                    option3Button.setTextColor(Color.BLACK);
                    option4Button.setTextColor(Color.BLACK);
                    break;
                case 3:
                    option3Button.setTextColor(Color.BLUE);
                    option2Button.setTextColor(Color.BLACK);
                    option4Button.setTextColor(Color.BLACK);
                    option1Button.setTextColor(Color.BLACK);
                    break;
                case 4:
                    option4Button.setTextColor(Color.BLUE);
                    option2Button.setTextColor(Color.BLACK);
                    option3Button.setTextColor(Color.BLACK);
                    option1Button.setTextColor(Color.BLACK);
                    break;
            }

            // Debug logs
            System.out.println("onClick() typechoose = " + typechoose);

            // Kiểm tra và hiển thị lựa chọn đã thực hiện.
            switch (typechoose) {
                // selectedAnswers comes from the "selectedarray" extra and is read by question
                // index, the index selections was filled at. A stored 0 checks nothing.
                case 1:
                    option1Button.setChecked(true);
                    break;
                case 2:
                    option2Button.setChecked(true);
                    break;
                case 3:
                    option3Button.setChecked(true);
                    break;
                case 4:
                    option4Button.setChecked(true);
                    break;
            }
        }


        // Nếu danh sách câu hỏi lớn hơn 0 và currentIndex nhỏ hơn kích thước danh sách câu hỏi:
        if (sentences.size() > 0 && practice.currentIndex < sentences.size()) {
            // Hiển thị số câu hỏi hiện tại lên TextView numberView.
            numberView.setText(Integer.toString(practice.currentIndex + 1));
            // Hiển thị câu hỏi lên TextView sentenceView.
            sentenceView.setText((CharSequence) sentences.get(practice.currentIndex));
            // Hiển thị văn bản đáp án 1 lên option1Button.
            option1Button.setText((CharSequence) option1Texts.get(practice.currentIndex));
            // Hiển thị văn bản đáp án 2 lên option2Button.
            option2Button.setText((CharSequence) option2Texts.get(practice.currentIndex));
            // Hiển thị văn bản đáp án 3 lên option3Button.
            option3Button.setText((CharSequence) option3Texts.get(practice.currentIndex));
            // Hiển thị văn bản đáp án 4 lên option4Button.
            option4Button.setText((CharSequence) option4Texts.get(practice.currentIndex));
        }

        // Nếu câu hỏi hiện tại là câu hỏi cuối cùng và không phải là chế độ ôn tập:
        if (practice.currentIndex + 1 == sentences.size() && !practice.reviewed) {
            // Hiển thị văn bản "Finish Test" trên nút nextButton.
            nextButton.setText("Finish Test");
        }
        // Nếu câu hỏi hiện tại là câu hỏi cuối cùng và đang là chế độ ôn tập:
        if (practice.currentIndex + 1 == sentences.size() && practice.reviewed) {
            // Hiển thị văn bản "Finish Review" trên nút nextButton.
            nextButton.setText("Finish Review");
        }

        // Tạo một chuỗi kết quả dựa trên số câu trả lời đúng và tổng số câu hỏi.
        String str = "You got "+ practice.count +" out of " + sentences.size();

        // Nếu currentIndex lớn hơn hoặc bằng kích thước danh sách câu hỏi cộng thêm 1 và không phải là chế độ ôn tập:
        if (practice.currentIndex + 1 >= sentences.size() + 1 && !practice.reviewed) {
            // Tạo một hộp thoại thông báo kết quả bài kiểm tra.
            AlertDialog alertDialog = new AlertDialog.Builder(practice).create();
            // Hiển thị tiêu đề "Result".
            alertDialog.setTitle("Result");
            // Hiển thị kết quả.
            alertDialog.setMessage(str);
            // Hiển thị biểu tượng.
            alertDialog.setIcon(R.drawable.diaglogicon);
            // Hiển thị nút Review để xem lại bài làm.
            alertDialog.setButton("Review", new PluralReviewListener(this, selections));

            // Hiển thị hộp thoại.
            alertDialog.show();
        }

        // In ra currentIndex và chế độ ôn tập.
        System.out.println(" onClick() index_cau = " + practice.currentIndex + " review = " + practice.reviewed);

        // Nếu đang trong chế độ ôn tập và currentIndex lớn hơn hoặc bằng kích thước danh sách câu hỏi cộng thêm 1.
        if (practice.reviewed && practice.currentIndex + 1 >= sentences.size() + 1) {
            // In ra thông báo.
            System.out.println("review && index_cau+1 >= 8.onClick()");
            practice.finish();
        }
    }

}
