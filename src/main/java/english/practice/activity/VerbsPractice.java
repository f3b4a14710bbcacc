/*
 * Activity for a four-option verbs quiz read from the asset Practice/Verbs.html; the asset's first
 * line is skipped and the rest is parsed as JSON. "Mainhd" gives the title, and each "Sub" item
 * gives a question, its answer key and options "1" to "4", kept in parallel lists. onCreate shows
 * the question at the static currentIndex; when the intent says "reviewed", it marks the correct
 * option blue and rechecks the choice passed in "selectedarray". A VerbsClickListener on the Next
 * button takes over from there and is given the recordedAnswers array, which onSaveInstanceState
 * keeps across recreation. Back and Up both ask before finishing.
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

public class VerbsPractice extends Activity {

	/**
	 * Static, so the question position outlives this instance, including a recreation, and
	 * onCreate resumes showing from it.
	 */
	static int currentIndex = 0;
	/**
	 * Static like the index, and onCreate never resets it, so recreating the activity keeps the
	 * score.
	 */
	static int correctCount = 0;
	/**
	 * Choices from an earlier run, read in review mode; it holds 100 zeros when no extras arrive.
	 */
	int[] selectedAnswers ;
	/**
	 * The same array the Next listener is given, so saving it keeps this run's choices.
	 */
	int[] recordedAnswers;
	Boolean reviewing = false;
	InterstitialAd interstitialAd ;
	/**
	 * It advances only when an option is checked, so it counts answers given, not question
	 * position.
	 */
	int answeredCount = 0 ;
	/**
	 * Back asks for confirmation; Yes goes to VerbsFinishListener and No to VerbsCancelListener.
	 */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.diaglogicon)
				.setTitle("Finish!").setMessage("Do you want to finish test!")
				.setPositiveButton("Yes", new VerbsFinishListener(this))
				.setNegativeButton("No", new VerbsCancelListener(this)).show();
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		setContentView(R.layout.practise);
		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		final TextView tvQuestion = (TextView) findViewById(R.id.tvQuestion);
		final TextView tvCurrent = (TextView) findViewById(R.id.current_cau);
		final TextView tvTotal = (TextView) findViewById(R.id.total_cau);
		final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		final RadioButton answer_1 = (RadioButton) findViewById(R.id.radio0);
		final RadioButton answer_2 = (RadioButton) findViewById(R.id.radio1);
		final RadioButton answer_3 = (RadioButton) findViewById(R.id.radio2);
		final RadioButton answer_4 = (RadioButton) findViewById(R.id.radio3);
		Button nextButton = (Button) findViewById(R.id.btNext);
		interstitialAd = AdLoader.load(this);
		final List answerList = new ArrayList();
		final List answerList_A = new ArrayList();
		final List answerList_B = new ArrayList();
		final List answerList_C = new ArrayList();
		final List answerList_D = new ArrayList();
		final List questionList = new ArrayList();

		StringBuffer sbf = new StringBuffer();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(this
					.getAssets().open("Practice/Verbs.html")));
			try {
				// The first line of the asset is skipped; the rest is the JSON body.
				reader.readLine();
				try {
					String line;
					while ((line = reader.readLine()) != null) {
						sbf.append(line);
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (IOException e2) {
			e2.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e3) {
				e3.printStackTrace();
			}
		}
		String str = sbf.toString();
		try {
			// A missing "Mainhd" or unparsable text throws before the loop, leaving every list
			// empty, so the question block below is skipped.
			tvTitle.setText(new JSONObject(str).getString("Mainhd"));

			JSONArray jsonArray2 = new JSONObject(str).getJSONArray("Sub");
			for (int i = 0; i < jsonArray2.length(); i++) {
				JSONObject jsonObject = jsonArray2.getJSONObject(i);

				// These reads keep no value, but they throw JSONException when an item lacks any
				// key, "optns" included. That ends the loop at that item, while earlier items stay
				// loaded.
				jsonObject.getString("quetn");
				jsonObject.getString("Answr");
				jsonObject.getString("optns");
				jsonObject.getString("4");
				jsonObject.getString("3");
				jsonObject.getString("2");
				jsonObject.getString("1");
				

				questionList.add(jsonObject.getString("quetn"));
				answerList.add(jsonObject.getString("Answr"));
				answerList_D.add(jsonObject.getString("4"));
				answerList_C.add(jsonObject.getString("3"));
				answerList_B.add(jsonObject.getString("2"));
				answerList_A.add(jsonObject.getString("1"));
			}
		} catch (JSONException e4) {
			e4.printStackTrace();
		}
		// Up to 100 question slots; replaced by the passed-in array when extras exist.
		selectedAnswers = new int[100] ;
		if (getIntent().getExtras() != null) {
			reviewing = getIntent().getExtras().getBoolean("reviewed");
		}
		Bundle bundle = this.getIntent().getExtras();

		if (bundle != null) {
			selectedAnswers = bundle.getIntArray("selectedarray");
		}
		for (int i = 0; i < questionList.size(); i++) {
		System.out.print(selectedAnswers[i] + " ");
	}
		String[] answerKeys = { "ansA", "ansB", "ansC", "ansD" };
		// Guards against an empty list or an index left past the end.
		if (questionList.size() > 0 && currentIndex < questionList.size()) {
			tvQuestion.setText(questionList.get(currentIndex).toString());
			answer_1.setText(answerList_A.get(currentIndex).toString());
			answer_2.setText(answerList_B.get(currentIndex).toString());
			answer_3.setText(answerList_C.get(currentIndex).toString());
			answer_4.setText(answerList_D.get(currentIndex).toString());
			int totalTest = questionList.size();
			tvCurrent.setText(currentIndex + 1 + "");
			tvTotal.setText(totalTest + "");
			System.out.println("PractiseDemo.onCreate() review = " + reviewing);
			if (reviewing) {
				// Highlight the correct option and restore the earlier choice.
				int correctOption = Integer.parseInt(answerList.get(
						currentIndex).toString());

				switch (correctOption) {
				case 1:
					answer_1.setTextColor(Color.BLUE);
					break;
				case 2:
					answer_2.setTextColor(Color.BLUE);
					break;
				case 3:
					answer_3.setTextColor(Color.BLUE);
					break;
				case 4:
					answer_4.setTextColor(Color.BLUE);
					break;
				}
				// 0 means no earlier choice and matches no case, leaving all four options
				// unchecked.
				int typechoose = selectedAnswers[currentIndex];
				switch (typechoose) {
				case 1:
					answer_1.setChecked(true);
					break;
				case 2:
					answer_2.setChecked(true);
					break;
				case 3:
					answer_3.setChecked(true);
					break;
				case 4:
					answer_4.setChecked(true);
					break;
				}
			}
		}

		// This run's choices by question index, handed to the review instance.
		// Kept across a recreation, e.g. rotation, like the static index.
		final int[] selected = savedInstanceState == null ? new int[100]
				: savedInstanceState.getIntArray("recordedAnswers");
		recordedAnswers = selected;

		// The listener is given the recorded array, kept apart from selectedAnswers, which holds
		// the earlier run's choices.
		nextButton.setOnClickListener(new VerbsClickListener(this, radioGroup, answer_1, selected,
				questionList, answerList, answer_2, answer_3, answer_4, tvCurrent, tvQuestion,
				answerList_A, answerList_B, answerList_C, answerList_D, nextButton));
	}

	/**
	 * Up in the action bar goes through the same confirmation as Back.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stores the array the listener was given, which onCreate reads back under the same key.
		super.onSaveInstanceState(outState);
		outState.putIntArray("recordedAnswers", recordedAnswers);
	}
}
