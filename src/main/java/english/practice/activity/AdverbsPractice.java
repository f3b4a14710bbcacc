/*
 * Parses the adverb questions into six parallel lists and shows the question at currentIndex
 * across four radio buttons. It then passes the lists, the views and an answer array to
 * AdverbsClickListener, which handles the Next button. When the "reviewed" extra is set, the right
 * option turns blue and the pick stored in "selectedarray" is checked again. Back and Up both open
 * a confirmation dialog answered by AdverbsFinishListener or AdverbsCancelListener.
 * recordedAnswers survives recreation through the saved state, while the static fields persist on
 * their own.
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

/**
 * Four-option adverb practice screen fed by a JSON asset. Position and score are static, so they
 * outlive this instance; onCreate shows whichever question currentIndex holds.
 */
public class AdverbsPractice extends Activity {
	static int currentIndex = 0;
	/**
	 * Static like currentIndex; nothing in this class writes it.
	 */
	static int correctCount = 0;
	int selectionCount = 0;
	/**
	 * Boxed Boolean; true only when the "reviewed" extra is set, and it gates all review colouring
	 * and checking.
	 */
	Boolean reviewed = false;
	/**
	 * 1-based picks from the finished run, indexed by question; read only in review mode.
	 */
	int[] selectedAnswers;
	/**
	 * Same array object the click listener writes into, held here for onSaveInstanceState.
	 */
	int[] recordedAnswers;

	@Override
	public void onBackPressed() {
		// Back asks for confirmation instead of leaving at once. The outcome depends on the two
		// listeners.
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.diaglogicon)
				.setTitle("Finish!")
				.setMessage("Do you want to finish test!")
				.setPositiveButton("Yes", new AdverbsFinishListener(this))
				.setNegativeButton("No", new AdverbsCancelListener(this)).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		// This layout supplies four radio buttons, radio0 to radio3.
		setContentView(R.layout.practise);
		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		final TextView tvQuestion = (TextView) findViewById(R.id.tvQuestion);
		final TextView tvCurrent_cau = (TextView) findViewById(R.id.current_cau);
		final TextView tvTotal_cau = (TextView) findViewById(R.id.total_cau);
		final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		// rb[k] shows option k+1, matching the 1-based numbers used by "Answr" and by the stored
		// picks.
		final RadioButton[] rb = new RadioButton[4];
		rb[0] = (RadioButton) findViewById(R.id.radio0);
		rb[1] = (RadioButton) findViewById(R.id.radio1);
		rb[2] = (RadioButton) findViewById(R.id.radio2);
		rb[3] = (RadioButton) findViewById(R.id.radio3);

		Button next = (Button) findViewById(R.id.btNext);

		final List<String> questionName = new ArrayList<String>();
		final List<String> questionRightAns = new ArrayList<String>();
		final List<String> optionAnsName1 = new ArrayList<String>();
		final List<String> optionAnsName2 = new ArrayList<String>();
		final List<String> optionAnsName3 = new ArrayList<String>();
		final List<String> optionAnsName4 = new ArrayList<String>();

		// Collects the asset text that follows the first line.
		StringBuffer json = new StringBuffer();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(getAssets()
					.open("Practice/Adverbs.html")));

			// the first line is skipped
			String mLine = reader.readLine();
			while ((mLine = reader.readLine()) != null) {
				// Lines are joined with no separator, so the rest of the file must form one JSON
				// object.
				json.append(mLine);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		String everything = json.toString();
		try {
			// The same text is parsed twice. If parsing throws here, the title keeps its layout
			// text and all six lists stay empty.
			tvTitle.setText(new JSONObject(everything).getString("Mainhd"));

			JSONArray JsonArray = new JSONObject(everything)
					.getJSONArray("Sub");
			// Each entry needs quetn, Answr and keys 1 to 4. A missing key throws, which
			// ends the loop with only the earlier questions loaded. All six lists grow together,
			// so one index reads a whole question.
			for (int i = 0; i < JsonArray.length(); i++) {
				JSONObject json1 = JsonArray.getJSONObject(i);
				questionName.add(json1.getString("quetn"));
				questionRightAns.add(json1.getString("Answr"));
				// Keys are read from "4" down to "1", so a throw partway through an item comes
				// after some lists have already received that item's value.
				optionAnsName4.add(json1.getString("4"));
				optionAnsName3.add(json1.getString("3"));
				optionAnsName2.add(json1.getString("2"));
				optionAnsName1.add(json1.getString("1"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// 100 zero slots by default, so only question indexes 0 to 99 have a slot. This array is
		// replaced by the "selectedarray" extra whenever the intent has extras.
		selectedAnswers = new int[100];
		// A missing "reviewed" extra reads as false.
		if (getIntent().getExtras() != null) {
			reviewed = getIntent().getExtras().getBoolean("reviewed");
		}

		Bundle extras = getIntent().getExtras();
		if (extras != null)
			selectedAnswers = extras.getIntArray("selectedarray");

		// An empty list, or an index at or past the end, leaves every view with its layout text.
		if (questionName.size() > 0 && currentIndex < questionName.size()) {
			tvQuestion.setText(questionName.get(currentIndex));
			// Key "1" feeds rb[0], and so on up to key "4" in rb[3].
			rb[0].setText(optionAnsName1.get(currentIndex));
			rb[1].setText(optionAnsName2.get(currentIndex));
			rb[2].setText(optionAnsName3.get(currentIndex));
			rb[3].setText(optionAnsName4.get(currentIndex));
			// Shown 1-based, so index 0 displays "1".
			tvCurrent_cau.setText((currentIndex + 1) + "");
			tvTotal_cau.setText(questionName.size() + "");

			if (reviewed) {
				// The right option is coloured blue.
				switch (Integer.parseInt(questionRightAns.get(currentIndex))) {
				case 1:
					rb[0].setTextColor(Color.BLUE);
					break;
				case 2:
					rb[1].setTextColor(Color.BLUE);
					break;
				case 3:
					rb[2].setTextColor(Color.BLUE);
					break;
				case 4:
					rb[3].setTextColor(Color.BLUE);
					break;
				}
				// The option picked in the test is checked again.
				switch (selectedAnswers[currentIndex]) {
				case 1:
					rb[0].setChecked(true);
					break;
				case 2:
					rb[1].setChecked(true);
					break;
				case 3:
					rb[2].setChecked(true);
					break;
				case 4:
					rb[3].setChecked(true);
					break;
				}
			}
		}
		// Zeroed on a new start. Kept across a recreation, e.g. rotation, like the static index.
		final int[] userSelection = savedInstanceState == null ? new int[100]
				: savedInstanceState.getIntArray("recordedAnswers");
		recordedAnswers = userSelection;
		// The argument order follows the listener's constructor: rb[0] comes before the answer
		// array, and rb[1] to rb[3] follow the two answer lists. The array is the same object as
		// recordedAnswers, so whatever the listener records is what gets saved.
		next.setOnClickListener(new AdverbsClickListener(this, radioGroup, rb[0], userSelection,
				questionName, questionRightAns, rb[1], rb[2], rb[3],
				tvCurrent_cau, tvQuestion, optionAnsName1, optionAnsName2,
				optionAnsName3, optionAnsName4, next));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow enabled in onCreate goes through the same confirmation as Back.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the shared answer array is saved; currentIndex and correctCount are static and so
		// are not part of the saved state.
		outState.putIntArray("recordedAnswers", recordedAnswers);
	}
}
