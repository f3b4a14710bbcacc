/*
 * Runs a two-option quiz read from the "Practice/If And Unless.html" asset, using the
 * practise_two_ans layout and loading no ad. onCreate parses the asset into per-question lists and
 * shows the question at the static currentIndex. It then passes the Next button, the views, the
 * lists and the selection array to IfandLessAnswerClickListener. A "reviewed" intent extra marks
 * the correct option blue and checks the stored choice, and exiting always asks for confirmation.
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IfandLessPractice extends Activity {

	/**
	 * Static, so the current question persists across instances and recreations of this class.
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

		// The dialog only offers the choice; each listener gets this activity and carries out Yes
		// or No.
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.diaglogicon)
				.setTitle("Finish!")
				.setMessage("Do you want to finish test!")
				.setPositiveButton("Yes", new IfandLessExitClickListener(this))
				.setNegativeButton("No", new IfandLessCancelClickListener(this))
				.show();

	}

	/**** ON CREATE STARTS OF ACTIVITY ****/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		/************* ASSIGN PAGE ELEMENTS TO VARIABLES ******************/

		setContentView(R.layout.practise_two_ans);
		TextView ttl = (TextView) findViewById(R.id.tvTitle);
		TextView tv = (TextView) findViewById(R.id.tvQuestion);
		TextView cno = (TextView) findViewById(R.id.current_cau);
		TextView tno = (TextView) findViewById(R.id.total_cau);
		RadioGroup optns = (RadioGroup) findViewById(R.id.radioGroup1);
		RadioButton ra1 = (RadioButton) findViewById(R.id.radio0);
		RadioButton ra2 = (RadioButton) findViewById(R.id.radio1);
		Button btNext = (Button) findViewById(R.id.btNext);
		/************ DATA ARRAYS *****************************/
		final List questionList = new ArrayList();
		final List answerList = new ArrayList();
		final List answerAList = new ArrayList();
		final List answerBList = new ArrayList();

		/**************************** FILE READER ********************************************************************/
		BufferedReader reader = null;
		StringBuffer sb = new StringBuffer();
		try {
			reader = new BufferedReader(new InputStreamReader(getAssets().open(
					"Practice/If And Unless.html")));
			String line;
			// the first line of the asset is skipped
			reader.readLine();
			// The lines are appended back to back, so the JSON cannot depend on line breaks.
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

			// The title comes from "Mainhd" and the entries from "Sub". A JSONException keeps the
			// entries added so far, and a missing "Mainhd" leaves all lists empty.
			ttl.setText(new JSONObject(json).getString("Mainhd"));
			JSONArray result = new JSONObject(json).getJSONArray("Sub");

			for (int i = 0; i < result.length(); i++) {

				// Each entry needs "quetn", "Answr", "optns", "1" and "2"; any missing key throws
				// before that entry's values are added.
				JSONObject ji = result.getJSONObject(i);
				String quetn = ji.getString("quetn");
				String Answr = ji.getString("Answr");
				String Optns = ji.getString("optns");
				String optn2 = ji.getString("2");
				String optn1 = ji.getString("1");

				questionList.add(ji.getString("quetn"));
				answerList.add(ji.getString("Answr"));
				answerBList.add(ji.getString("2"));
				answerAList.add(ji.getString("1"));

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Room for 100 answers, replaced by the "selectedarray" extra when the intent has extras.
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

		// Prevents out-of-range list lookups when nothing was parsed or the index has run past the
		// end.
		if (questionList.size() > 0 && currentIndex < questionList.size()) {
			tv.setText((CharSequence) questionList.get(currentIndex));
			ra1.setText((CharSequence) answerAList.get(currentIndex));
			ra2.setText((CharSequence) answerBList.get(currentIndex));
			cno.setText(String.valueOf(currentIndex + 1));
			tno.setText(String.valueOf(questionList.size()));

			System.out.println("PractiseDemo.onCreate() review = " + reviewed);
			if (reviewed) {
				// Only "1" and "2" are meaningful here: "2" colours ra2 blue, any other number
				// colours nothing, and non-numeric text throws NumberFormatException.
				switch (Integer.parseInt((String) answerList.get(currentIndex))) {
				case 1:
					ra1.setTextColor(Color.BLUE);
					break;
				case 2:
					ra2.setTextColor(Color.BLUE);
					break;
				}

				// A stored 0, which is the array default, leaves both buttons unchecked.
				switch (selectedAnswers[currentIndex]) {
				case 1:
					ra1.setChecked(true);
					break;
				case 2:
					ra2.setChecked(true);
					break;
				}

			}

		}
		// Zeroed on a new start. Kept across a recreation, e.g. rotation, like the static index.
		final int userSelection[] = savedInstanceState == null ? new int[100]
				: savedInstanceState.getIntArray("recordedAnswers");
		recordedAnswers = userSelection;

		// Compared with the four-option listeners, this one is given only ra1, ra2 and two option
		// lists.
		btNext.setOnClickListener(new IfandLessAnswerClickListener(this, optns,
				ra1, userSelection, questionList, answerList, ra2, cno, tv,
				answerAList, answerBList, btNext));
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
		// Saved under "recordedAnswers" so that onCreate can restore it as userSelection.
		outState.putIntArray("recordedAnswers", recordedAnswers);
	}
}
