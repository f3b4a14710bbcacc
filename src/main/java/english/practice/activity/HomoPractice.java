/*
 * Runs a four-option multiple-choice quiz read from the Practice/Homophones.html asset, showing
 * one question at a time. onCreate parses the asset into parallel per-question lists and fills the
 * views for the question at the static currentIndex. It then hands the Next button, the views, the
 * lists and a selection array to HomoAnswerClickListener. When the launching intent carries
 * "reviewed" true, the correct option turns blue and the previously chosen option is checked. Back
 * and the action-bar up arrow both open the same confirmation dialog.
 */
package english.practice.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevan.grammarandtest.R;
import com.google.android.gms.ads.InterstitialAd;

import english.grammar.ads.AdLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomoPractice extends Activity {

	InterstitialAd interstitialAd;
	/**
	 * Static, so every instance of this class shares the position and it outlives a recreated
	 * activity; onCreate renders whichever question it names.
	 */
	static int currentIndex = 0;
	static int correctCount = 0;
	int selectedAnswers[];
	int[] recordedAnswers;

	private boolean finished = false;
	Boolean reviewed = false;

	int answeredCount = 0;

	@Override
	public void onBackPressed() {

		// Both buttons get a listener built around this activity, so the outcome of Yes or No is
		// decided there and not in this dialog.
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.diaglogicon)
				.setTitle("Finish!")
				.setMessage("Do you want to finish test!")
				.setPositiveButton("Yes", new HomoExitClickListener(this))
				.setNegativeButton("No", new HomoCancelClickListener(this))
				.show();

	}

	/**** ON CREATE STARTS OF ACTIVITY ****/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		/************* ASSIGN PAGE ELEMENTS TO VARIABLES ******************/

		setContentView(R.layout.practise);
		TextView ttl = (TextView) findViewById(R.id.tvTitle);
		TextView tv = (TextView) findViewById(R.id.tvQuestion);
		TextView cno = (TextView) findViewById(R.id.current_cau);
		TextView tno = (TextView) findViewById(R.id.total_cau);
		RadioGroup optns = (RadioGroup) findViewById(R.id.radioGroup1);
		RadioButton ra1 = (RadioButton) findViewById(R.id.radio0);
		RadioButton ra2 = (RadioButton) findViewById(R.id.radio1);
		RadioButton ra3 = (RadioButton) findViewById(R.id.radio2);
		RadioButton ra4 = (RadioButton) findViewById(R.id.radio3);
		Button btNext = (Button) findViewById(R.id.btNext);
		interstitialAd = AdLoader.load(this);
		/************ DATA ARRAYS *****************************/
		final List questionList = new ArrayList();
		final List answerList = new ArrayList();
		final List answerAList = new ArrayList();
		final List answerBList = new ArrayList();
		final List answerCList = new ArrayList();
		final List answerDList = new ArrayList();

		/**************************** FILE READER ********************************************************************/
		BufferedReader reader = null;
		StringBuffer sb = new StringBuffer();
		try {
			reader = new BufferedReader(new InputStreamReader(getAssets().open(
					"Practice/Homophones.html")));
			String line;
			// the first line of the asset is skipped
			reader.readLine();
			// Lines are joined without any separator, so the JSON cannot rely on line breaks; a
			// word ending one line would run into the word starting the next inside a string.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		/******************* SOLUTION READER ********************************************************/

		String json = sb.toString();
		try {

			// The asset must hold an object with a "Mainhd" title and a "Sub" array. A
			// JSONException ends parsing but keeps any entries already added; a missing title
			// leaves every list empty.
			ttl.setText(new JSONObject(json).getString("Mainhd"));
			JSONArray result = new JSONObject(json).getJSONArray("Sub");

			// Entry i of "Sub" fills position i of each list, so all six lists stay the same
			// length and share one index.
			for (int i = 0; i < result.length(); i++) {

				// getString throws when "quetn", "Answr", "optns" or any of "1" to "4" is absent,
				// ending the loop before that entry is added.
				JSONObject ji = result.getJSONObject(i);
				String quetn = ji.getString("quetn");
				String Answr = ji.getString("Answr");
				String Optns = ji.getString("optns");
				String optn4 = ji.getString("4");
				String optn3 = ji.getString("3");
				String optn2 = ji.getString("2");
				String optn1 = ji.getString("1");

				questionList.add(ji.getString("quetn"));
				answerList.add(ji.getString("Answr"));
				answerDList.add(ji.getString("4"));
				answerCList.add(ji.getString("3"));
				answerBList.add(ji.getString("2"));
				answerAList.add(ji.getString("1"));

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Sized for up to 100 questions and replaced by the "selectedarray" extra whenever the
		// intent has extras.
		selectedAnswers = new int[100];

		if (getIntent().getExtras() != null) {
			reviewed = getIntent().getExtras().getBoolean("reviewed");
		}
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			selectedAnswers = bundle.getIntArray("selectedarray");
		}
		for (int i = 0; i < questionList.size(); i++) {
			System.out.print(selectedAnswers[i] + " ");
		}
		final String[] answerFieldnames = new String[] { "ansA", "ansB",
				"ansC", "ansD" };

		// Guards the list lookups: with no parsed entries, or an index past the end, the views are
		// left untouched.
		if (questionList.size() > 0 && currentIndex < questionList.size()) {
			tv.setText((CharSequence) questionList.get(currentIndex));
			ra1.setText((CharSequence) answerAList.get(currentIndex));
			ra2.setText((CharSequence) answerBList.get(currentIndex));
			ra3.setText((CharSequence) answerCList.get(currentIndex));
			ra4.setText((CharSequence) answerDList.get(currentIndex));
			cno.setText(String.valueOf(currentIndex + 1));
			tno.setText(String.valueOf(questionList.size()));

			System.out.println("PractiseDemo.onCreate() review = " + reviewed);
			if (reviewed) {
				// "Answr" holds the one-based number of the correct option as text, so "3" colours
				// ra3 blue. A number outside 1 to 4 colours nothing, and non-numeric text throws
				// NumberFormatException.
				switch (Integer.parseInt((String) answerList.get(currentIndex))) {
				case 1:
					ra1.setTextColor(Color.BLUE);
					break;
				case 2:
					ra2.setTextColor(Color.BLUE);
					break;
				case 3:
					ra3.setTextColor(Color.BLUE);
					break;
				case 4:
					ra4.setTextColor(Color.BLUE);
					break;
				}

				// Uses the same 1 to 4 numbering, so 0 (the default in a fresh int array) checks
				// no button.
				switch (selectedAnswers[currentIndex]) {
				case 1:
					ra1.setChecked(true);
					break;
				case 2:
					ra2.setChecked(true);
					break;
				case 3:
					ra3.setChecked(true);
					break;
				case 4:
					ra4.setChecked(true);
					break;
				}

			}

		}
		// The selection array, passed with the lists and views to the listener that drives
		// Next.
		// Kept across a recreation, e.g. rotation, like the static index.
		final int userSelection[] = savedInstanceState == null ? new int[100]
				: savedInstanceState.getIntArray("recordedAnswers");
		// Stored in the field so that onSaveInstanceState writes the very array that was handed to
		// the listener.
		recordedAnswers = userSelection;

		btNext.setOnClickListener(new HomoAnswerClickListener(this, optns,
				ra1, userSelection, questionList, answerList, ra2, ra3, ra4,
				cno, tv, answerAList, answerBList, answerCList, answerDList,
				btNext));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {

			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same "recordedAnswers" key that onCreate reads back from savedInstanceState.
		outState.putIntArray("recordedAnswers", recordedAnswers);
	}
}
