/*
 * Runs a two-option noun-form quiz screen. onCreate parses a JSON asset into parallel lists, one
 * entry per question, and shows the entry at the static currentIndex. In review mode it also marks
 * the correct option and checks the user's earlier pick. The Next button's listener gets the
 * views, the lists and an answer array, and that array is saved to and restored from the instance
 * state.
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

public class FormOfNounPractice extends Activity {
	/**
	 * Static, so the position is shared by every instance of this class and outlives one activity
	 * object. onCreate only reads it.
	 */
	static int currentIndex = 0;
	static int counter = 0;
	/**
	 * Option numbers the user chose, indexed by question and taken from the intent's
	 * "selectedarray" extra. 1 is the first option and 2 the second.
	 */
	int[] selectedAnswers;
	/**
	 * Holds the same array given to the click listener, so that onSaveInstanceState can store it.
	 */
	int[] recordedAnswers;
	private boolean finished = false;
	Boolean reviewed = false;
	int answeredCount = 0;

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.diaglogicon)
				.setTitle("Finish!")
				.setMessage("Do you want to finish test!")
				.setPositiveButton("Yes", new FormOfNounExitListener(this))
				.setNegativeButton("No", new FormOfNounCancelListener(this))
				.show();

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.practise_two_ans);
		TextView title = (TextView) findViewById(R.id.tvTitle);
		TextView question = (TextView) findViewById(R.id.tvQuestion);

		TextView current = (TextView) findViewById(R.id.current_cau);
		TextView total = (TextView) findViewById(R.id.total_cau);

		RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);
		RadioButton rdoA = (RadioButton) findViewById(R.id.radio0);
		RadioButton rdoB = (RadioButton) findViewById(R.id.radio1);

		Button next = (Button) findViewById(R.id.btNext);

		List<String> ques = new ArrayList<String>();
		List<String> ans = new ArrayList<String>();
		List<String> A = new ArrayList<String>();
		List<String> B = new ArrayList<String>();

		BufferedReader inputReader = null;
		StringBuffer output = new StringBuffer();
		try {
			inputReader = new BufferedReader(new InputStreamReader(getAssets()
					.open("Practice/Correct Form of Nouns.html")));
			String line = null;
			// the first line of the asset is skipped
			inputReader.readLine();

			// Lines are appended with no separators, so the whole JSON text ends up on one line.
			while ((line = inputReader.readLine()) != null) {
				output.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				inputReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		String json = output.toString();
		try {
			// The expected shape is a "Mainhd" string for the title and a "Sub" array whose
			// objects carry "quetn", "Answr", "1" and "2".
			String s = new JSONObject(json).getString("Mainhd");

			title.setText(s);
			JSONArray jsonArray = new JSONObject(json).getJSONArray("Sub");

			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);

				String A4 = jsonObject.getString("quetn");
				String A5 = jsonObject.getString("Answr");
				String A6 = jsonObject.getString("optns");
				String A7 = jsonObject.getString("2");
				String A8 = jsonObject.getString("1");

				// Adding to all four lists in the same pass keeps them aligned by index. On a
				// JSONException the lists keep the entries already added.
				ques.add(jsonObject.getString("quetn"));
				ans.add(jsonObject.getString("Answr"));
				B.add(jsonObject.getString("2"));
				A.add(jsonObject.getString("1"));

			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		selectedAnswers = new int[100];

		// getBoolean returns false when the key is absent, so extras without the flag mean a
		// normal run.
		if (getIntent().getExtras() != null) {
			reviewed = getIntent().getExtras().getBoolean("reviewed");
		}

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {

			selectedAnswers = bundle.getIntArray("selectedarray");

		}

		for (int i = 0; i < ques.size(); i++) {
			System.out.print(selectedAnswers[i] + " ");
		}
		String[] answerTags = new String[] { "ansA", "ansB", "ansC", "ansD" };

		// Guards the list lookups. With no parsed questions, or an index past the end, the views
		// keep their layout text.
		if (ques.size() > 0 && currentIndex < ques.size()) {
			question.setText(ques.get(currentIndex));
			rdoA.setText(A.get(currentIndex));
			rdoB.setText(B.get(currentIndex));

			// Shown 1-based: currentIndex 0 with 20 questions displays "1" and "20".
			current.setText(String.valueOf(currentIndex + 1));
			total.setText(String.valueOf(ques.size()));
			System.out.println("PractiseDemo.onCreate() review = " + reviewed);

			if (reviewed && currentIndex < ques.size()) {
				// "Answr" holds the correct option number as text. For example, "2" colours the
				// second option blue, other numbers mark nothing, and non-numeric text makes
				// parseInt throw.
				switch (Integer.parseInt(ans.get(currentIndex))) {
				case 1:
					rdoA.setTextColor(Color.BLUE);
					break;

				case 2:
					rdoB.setTextColor(Color.BLUE);
					break;

				default:
					break;
				}

				// Checks the option the user chose earlier. Any value other than 1 or 2, such as
				// 0, leaves both unchecked.
				switch (selectedAnswers[currentIndex]) {
				case 1:
					rdoA.setChecked(true);
					break;
				case 2:
					rdoB.setChecked(true);
					break;
				default:
					break;
				}
			}

		}

		// Fixed capacity: the answer array has slots for question indices 0 to 99.
		final int size = 100;
		// Zeroed on a new start. Kept across a recreation, e.g. rotation, like the static index.
		final int[] answers = savedInstanceState == null ? new int[size]
				: savedInstanceState.getIntArray("recordedAnswers");
		recordedAnswers = answers;

		// The listener receives the same array object stored in recordedAnswers, so any writes it
		// makes are what onSaveInstanceState stores.
		next.setOnClickListener(new FormOfNounPracticeClickListener(this, rg, rdoA,
				answers, ques, ans, rdoB, current, question, A, B, next));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			this.onBackPressed();

			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putIntArray("recordedAnswers", recordedAnswers);
	}
}
