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
 * Answer handler for a two-option question screen. It records, scores and advances like the
 * four-option screens.
 */
class NounCollecAnswerListener implements View.OnClickListener {
	final NounCollecPractice practice;
	private final RadioGroup answerGroup;
	private final RadioButton option1;
	private final int[] selectedAnswers;
	private final List questions;
	private final List correctTypes;
	private final RadioButton option2;
	private final TextView questionNumberView;
	private final TextView questionTextView;
	private final List option1Texts;
	private final List option2Texts;
	private final Button actionButton;

	/**
	 * questions, correctTypes and both text lists are read at currentIndex, so each must hold at
	 * least questions.size() entries.
	 */
	NounCollecAnswerListener(NounCollecPractice practice, RadioGroup answerGroup, RadioButton option1, int[] selectedAnswers, List questions, List correctTypes, RadioButton option2, TextView questionNumberView, TextView questionTextView, List option1Texts, List option2Texts, Button actionButton) {
	this.practice = practice;
	this.answerGroup = answerGroup;
	this.option1 = option1;
	this.selectedAnswers = selectedAnswers;
	this.questions = questions;
	this.correctTypes = correctTypes;
	this.option2 = option2;
	this.questionNumberView = questionNumberView;
	this.questionTextView = questionTextView;
	this.option1Texts = option1Texts;
	this.option2Texts = option2Texts;
	this.actionButton = actionButton;
    }

	@Override
	public void onClick(View v) {
	    // If nothing is checked the id is -1 and matches neither option. Nothing is stored or
	    // scored and answeredCount stays, but currentIndex still advances.
	    int radioButtonId=0;
	    // get selected radio button from radioGroup
	    radioButtonId = answerGroup.getCheckedRadioButtonId();

	    // find the radiobutton by returned id
	    if(radioButtonId==option1.getId()) {
		selectedAnswers[practice.currentIndex]=1;
		(practice.answeredCount)++;
		// Stored at the question's index, where review reads it back. correctTypes holds "1" or
		// "2". currentIndex still names the question just answered here.
		if(practice.currentIndex < questions.size()&&correctTypes.get(practice.currentIndex).equals("1"))
		    practice.correctCount=(practice.correctCount)+1;
	    }
	    if(radioButtonId==option2.getId()) {
		selectedAnswers[practice.currentIndex]=2;
		(practice.answeredCount)++;
		if(practice.currentIndex < questions.size()&&correctTypes.get(practice.currentIndex).equals("2"))
		    practice.correctCount=(practice.correctCount)+1;
	    }
	    (practice.currentIndex)++;
	    answerGroup.clearCheck();
	    // currentIndex now names the next question, shown with nothing checked. parseInt throws on
	    // a non-numeric entry.
	    if(practice.reviewed&&practice.currentIndex < questions.size()) {
		// Recover correct choices
		int type = Integer.parseInt((String) correctTypes.get(practice.currentIndex));
		int typechoose = practice.selectedAnswers[practice.currentIndex];
		System.out.println("onClick() type = "+type);
		System.out.println("onClick() index_cau = "+practice.currentIndex);
		switch(type) {
		// The correct option turns opaque blue and the other opaque black. A type other than 1 or
		// 2 keeps the previous colors.
		case 1: option1.setTextColor(Color.BLUE);
			option2.setTextColor(Color.BLACK);
			break;
		
		case 2: option2.setTextColor(Color.BLUE);
			option1.setTextColor(Color.BLACK);
			break;	
		}
		System.out.println("onClick() typechoose = "+typechoose);	     
		// select the choices that was selected before
		switch(typechoose) {
		
		// A stored value other than 1 or 2 checks nothing.
		case 1: option1.setChecked(true);
			break;
		
		case 2: option2.setChecked(true);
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
	    }
	    // currentIndex + 1 == questions.size()
	    if(practice.currentIndex+1 == questions.size()&&!practice.reviewed) {
		actionButton.setText("Finish Test");
	    }
	    if(practice.currentIndex+1 == questions.size()&&practice.reviewed) {
		actionButton.setText("Finish Review");
	    }

	    String result = "You got "+practice.correctCount+" out of "+questions.size();
	
	    // This is true once currentIndex >= questions.size(). With 10 questions, that happens
	    // after the tenth answer and on every later click outside review.
	    if(practice.currentIndex+1 >= questions.size()+1&&!practice.reviewed) {
		AlertDialog alert = (new AlertDialog.Builder(practice)).create();
		alert.setTitle("Result");
		alert.setMessage(result);
		alert.setIcon(R.drawable.diaglogicon);
		alert.setButton("Review", new NounReviewListener(this,selectedAnswers));
		alert.show();
	    }
	    System.out.println(" onClick() index_cau = "+practice.currentIndex+" review = "+practice.reviewed);
	    if(practice.reviewed&&practice.currentIndex+1 >= questions.size()+1) {
		System.out.println("review && index_cau+1 >= 8.onClick()");
		practice.finish();
	    }
	}
}
