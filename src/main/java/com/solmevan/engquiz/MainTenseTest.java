/*
 * Loads every quiz question through DataAdapter once in onCreate, then steps through them as Next
 * is pressed. showQuestion fills the prompt and four options from the Question at currentIndex.
 * onClick scores the checked option, advances the index and then shows either the next question or
 * the result dialog.
 */
package com.solmevan.engquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevan.grammarandtest.R;

import java.util.ArrayList;

/**
 * Tense quiz: asks the questions of table Questionquiz one at a time, scores the checked case
 * against TrueCase on Next and shows the result after the last one.
 */
public class MainTenseTest extends Activity implements View.OnClickListener {

	ArrayList questions;
	/**
	 * Next question to show; it reaches questions.size() after the last answer and never goes past
	 * it.
	 */
	int currentIndex = 0;
	/**
	 * Correct answers so far, reported in the result dialog.
	 */
	int counter = 0;
	TextView tvQuestion;
	TextView tvCurrent_cau;
	RadioGroup radioGroup;
	final RadioButton[] rb = new RadioButton[4];
	Button next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practise);
		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvQuestion = (TextView) findViewById(R.id.tvQuestion);
		tvCurrent_cau = (TextView) findViewById(R.id.current_cau);
		TextView tvTotal_cau = (TextView) findViewById(R.id.total_cau);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		rb[0] = (RadioButton) findViewById(R.id.radio0);
		rb[1] = (RadioButton) findViewById(R.id.radio1);
		rb[2] = (RadioButton) findViewById(R.id.radio2);
		rb[3] = (RadioButton) findViewById(R.id.radio3);
		next = (Button) findViewById(R.id.btNext);

		DataAdapter adapter = new DataAdapter(this).createDatabase().open();
		questions = adapter.getQuestions();
		// The adapter is closed as soon as the list is read, so the screen works from that list
		// alone.
		adapter.close();

		tvTitle.setText("Tense Quiz");
		tvTotal_cau.setText(questions.size() + "");
		// With no questions nothing is shown, and the first click goes straight to the result, 0
		// out of 0.
		if (questions.size() > 0) {
			showQuestion();
		}
		next.setOnClickListener(this);
	}

	void showQuestion() {
		Question question = (Question) questions.get(currentIndex);
		tvQuestion.setText(question.getQuestion());
		rb[0].setText(question.getCaseA());
		rb[1].setText(question.getCaseB());
		rb[2].setText(question.getCaseC());
		rb[3].setText(question.getCaseD());
		// Shown 1-based, so index 0 displays "1".
		tvCurrent_cau.setText((currentIndex + 1) + "");
		radioGroup.clearCheck();
		if (currentIndex + 1 == questions.size()) {
			// The label is never set back, since currentIndex only grows.
			next.setText("Finish Test");
		}
	}

	@Override
	public void onClick(View v) {
		// Past the last question a click only shows the result again.
		if (currentIndex < questions.size()) {
			// -1 when no case is checked: the question then scores nothing.
			int selectedId = radioGroup.getCheckedRadioButtonId();
			String trueCase = ((Question) questions.get(currentIndex)).getTrueCase();
			for (int i = 0; i < rb.length; i++) {
				// A point needs both the checked button's id and its text to equal TrueCase.
				// Example: TrueCase is "went" and rb[2] shows "went" and is checked, so counter
				// rises by 1.
				if (rb[i].getId() == selectedId && rb[i].getText().toString().equals(trueCase)) {
					counter++;
				}
			}
			// Advances even when nothing was checked, so a skipped question counts as wrong.
			currentIndex++;
		}
		if (currentIndex < questions.size()) {
			showQuestion();
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Result");
			alertDialog.setMessage("You got " + counter + " out of " + questions.size());
			alertDialog.setIcon(R.drawable.diaglogicon);
			alertDialog.show();
		}
	}
}
