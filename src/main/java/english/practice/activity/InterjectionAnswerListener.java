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
 * Handles the answer button on a four-option question screen. It records and scores the checked
 * option and moves on to the next question. In review mode it also marks that question's correct
 * option.
 */
class InterjectionAnswerListener implements View.OnClickListener {
	final InterjectionPractice practice;
	private final RadioGroup answerGroup;
	private final RadioButton option1;
	private final int[] selectedAnswers;
	private final List questions;
	private final List correctTypes;
	private final RadioButton option2;
	private final RadioButton option3;
	private final RadioButton option4;
	private final TextView questionNumberView;
	private final TextView questionTextView;
	private final List option1Texts;
	private final List option2Texts;
	private final List option3Texts;
	private final List option4Texts;
	private final Button actionButton;

	/**
	 * questions, correctTypes and the four text lists are all read at currentIndex, so each must
	 * hold at least questions.size() entries.
	 */
	InterjectionAnswerListener(InterjectionPractice practice, RadioGroup answerGroup, RadioButton option1, int[] selectedAnswers, List questions, List correctTypes, RadioButton option2, RadioButton option3, RadioButton option4, TextView questionNumberView, TextView questionTextView, List option1Texts, List option2Texts, List option3Texts, List option4Texts, Button actionButton) {
	this.practice = practice;
	this.answerGroup = answerGroup;
	this.option1 = option1;
	this.selectedAnswers = selectedAnswers;
	this.questions = questions;
	this.correctTypes = correctTypes;
	this.option2 = option2;
	this.option3 = option3;
	this.option4 = option4;
	this.questionNumberView = questionNumberView;
	this.questionTextView = questionTextView;
	this.option1Texts = option1Texts;
	this.option2Texts = option2Texts;
	this.option3Texts = option3Texts;
	this.option4Texts = option4Texts;
	this.actionButton = actionButton;
    }

	@Override
	public void onClick(View v) {
	    // If nothing is checked the id is -1, which matches no option. Nothing is then stored or
	    // scored, and answeredCount stays put, while currentIndex still advances below.
	    int radioButtonId=0;
	    // get selected radio button from radioGroup
	    radioButtonId = answerGroup.getCheckedRadioButtonId();

	    // find the radiobutton by returned id
	    if(radioButtonId==option1.getId()) {
		// Options are stored as 1 to 4 at the question's index, where review reads them back.
		selectedAnswers[practice.currentIndex]=1;
		(practice.answeredCount)++;
		// correctTypes holds the right option as a string "1" to "4". currentIndex still names the
		// question just answered, because it only advances after these checks.
		if(practice.currentIndex < questions.size()&&correctTypes.get(practice.currentIndex).equals("1"))
		    practice.correctCount=(practice.correctCount)+1;
	    }
	    if(radioButtonId==option2.getId()) {
		selectedAnswers[practice.currentIndex]=2;
		(practice.answeredCount)++;
		if(practice.currentIndex < questions.size()&&correctTypes.get(practice.currentIndex).equals("2"))
		    practice.correctCount=(practice.correctCount)+1;
	    }
	    if(radioButtonId==option3.getId())	{
		selectedAnswers[practice.currentIndex]=3;	
		(practice.answeredCount)++;
		if(practice.currentIndex < questions.size()&&correctTypes.get(practice.currentIndex).equals("3"))
		    practice.correctCount=(practice.correctCount)+1;
	    }
	    if(radioButtonId==option4.getId()) {
		selectedAnswers[practice.currentIndex]=4;	
		(practice.answeredCount)++;
		if(practice.currentIndex < questions.size()&&correctTypes.get(practice.currentIndex).equals("4"))
		    practice.correctCount=(practice.correctCount)+1;
	    }

	    (practice.currentIndex)++;
	    answerGroup.clearCheck();
	    // currentIndex now names the next question, shown with nothing checked. parseInt throws
	    // if its correctTypes entry is not a number.
	    if(practice.reviewed&&practice.currentIndex < questions.size()) {
		// Recover correct choices
		int type = Integer.parseInt((String) correctTypes.get(practice.currentIndex));
		int typechoose = practice.selectedAnswers[practice.currentIndex];
		System.out.println("onClick() type = "+type);
		System.out.println("onClick() index_cau = "+practice.currentIndex);
		switch(type) {
		case 1: 
		    // The correct option is opaque blue and the rest are opaque black, which clears the
		    // colors left from the previous question.
		    option1.setTextColor(Color.BLUE);
		    option2.setTextColor(Color.BLACK);
		    option3.setTextColor(Color.BLACK);
		    option4.setTextColor(Color.BLACK);
		    break;
		
		case 2: 
		    option2.setTextColor(Color.BLUE);
		    option1.setTextColor(Color.BLACK);
		    option3.setTextColor(Color.BLACK);
		    option4.setTextColor(Color.BLACK);
		    break;
		
		case 3: 
		    option3.setTextColor(Color.BLUE);
		    option2.setTextColor(Color.BLACK);
		    option4.setTextColor(Color.BLACK);
		    option1.setTextColor(Color.BLACK);
		    break;
		case 4: 
		    option4.setTextColor(Color.BLUE);
		    option2.setTextColor(Color.BLACK);
		    option3.setTextColor(Color.BLACK);
		    option1.setTextColor(Color.BLACK);
		    break;
		}
		System.out.println("onClick() typechoose = "+typechoose);	     
		// select the choices that was selected before
		switch(typechoose) {
		
		// Checking one button in the group unchecks the others. A stored value outside 1 to 4
		// checks nothing.
		case 1: option1.setChecked(true);
			break;
		
		case 2: option2.setChecked(true);
			break;
		
		case 3: option3.setChecked(true);
			break;
		
		case 4: option4.setChecked(true);
		}
	    }
	    // Check to see if the list is not empty and currentIndex < questions.size()
	    if(questions.size() > 0 && (practice.currentIndex < questions.size())) {
	  // Set the questions number into textview
		questionNumberView.setText(String.valueOf(practice.currentIndex+1));

	  // Get the current question and set into textview
		questionTextView.setText((CharSequence)questions.get(practice.currentIndex));

	  // Get the current option values and set it into radiobutton
		option1.setText((CharSequence)option1Texts.get(practice.currentIndex));
		option2.setText((CharSequence)option2Texts.get(practice.currentIndex));
		option3.setText((CharSequence)option3Texts.get(practice.currentIndex));
		option4.setText((CharSequence)option4Texts.get(practice.currentIndex));
	    }
	    // currentIndex + 1 == questions.size()
	    if(practice.currentIndex+1 == questions.size()&&!practice.reviewed) {
		// With 10 questions this shows when currentIndex is 9, the last question.
		actionButton.setText("Finish Test");
	    }
	    if(practice.currentIndex+1 == questions.size()&&practice.reviewed) {
		actionButton.setText("Finish Review");
	    }

	    String result = "You got "+practice.correctCount+" out of "+questions.size();
	
	    // This is the same as currentIndex >= questions.size(). With 10 questions, currentIndex
	    // reaches 10 after the last answer. Any further click outside review shows the dialog
	    // again.
	    if(practice.currentIndex+1 >= questions.size()+1&&!practice.reviewed) {
		AlertDialog alert = (new AlertDialog.Builder(practice)).create();
		alert.setTitle("Result");
		alert.setMessage(result);
		alert.setIcon(R.drawable.diaglogicon);
		alert.setButton("Review", new InterjectionReviewListener(this,selectedAnswers));
		alert.show();
	    }
	    System.out.println(" onClick() index_cau = "+practice.currentIndex+" review = "+practice.reviewed);
	    if(practice.reviewed&&practice.currentIndex+1 >= questions.size()+1) {
		System.out.println("review && index_cau+1 >= 8.onClick()");
		practice.finish();
	    }
	}
}
