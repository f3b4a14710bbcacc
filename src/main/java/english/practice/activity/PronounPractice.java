/*
 * Presents a multiple-choice pronoun quiz loaded from a JSON asset, showing one question at a
 * time. onCreate collects questions, answer numbers and four option texts into parallel lists,
 * displays the item at the static currentIndex, and wires PronounAnswerListener to the Next button
 * with those views, lists and an answers array. In review mode, set by the intent's "reviewed"
 * extra, the correct option is blue and the earlier pick is checked. Back and the up arrow both
 * raise a finish dialog.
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

public class PronounPractice extends Activity {
	/**
	 * Static, so the index persists beyond this instance. A recreated or review screen starts at
	 * the stored question; a tap in the list resets it to 0.
	 */
	static int currentIndex = 0;
	static int count = 0;
	int[] selectedAnswers;
	int[] recordedAnswers;
	private boolean finished = false;
	Boolean reviewed = false;
	int tally = 0;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.practise);
		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		TextView tvQuestion = (TextView) findViewById(R.id.tvQuestion);
		TextView tvCurrentIndex = (TextView) findViewById(R.id.current_cau);
		TextView tvTotalCount = (TextView) findViewById(R.id.total_cau);
		RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);
		RadioButton ra1 = (RadioButton) findViewById(R.id.radio0);
		RadioButton ra2 = (RadioButton) findViewById(R.id.radio1);
		RadioButton ra3 = (RadioButton) findViewById(R.id.radio2);
		RadioButton ra4 = (RadioButton) findViewById(R.id.radio3);
		Button btNext = (Button) findViewById(R.id.btNext);
		List<String> lsQuestion = new ArrayList<String>();
		List<String> lsAnswer = new ArrayList<String>();
		List<String> lsA = new ArrayList<String>();
		List<String> lsB = new ArrayList<String>();
		List<String> lsC = new ArrayList<String>();
		List<String> lsD = new ArrayList<String>();

		StringBuffer buffer = new StringBuffer();
		BufferedReader input = null;
		try {
			input = new BufferedReader(new InputStreamReader(getAssets().open(
					"Practice/Pronouns.html")));
			String line;
			// The first line of the asset is discarded, so the JSON begins on line two; later
			// lines are appended with no newline between them.
			input.readLine();
			while ((line = input.readLine()) != null) {
				buffer.append(line);
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			try {
				input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		String blogData = buffer.toString();
		try {
			// Needs an object with a "Mainhd" string and a "Sub" array; on a JSONException the
			// title or lists hold only what was set before the failure.
			tvTitle.setText(new JSONObject(blogData).getString("Mainhd"));
			JSONArray eaData = new JSONObject(blogData).getJSONArray("Sub");
			for (int i = 0; i < eaData.length(); i++) {
				JSONObject item = eaData.getJSONObject(i);
				// Values are ignored, but a missing key makes getString throw before the adds
				// below, so no item enters the lists partially and the six lists keep equal sizes.
				item.getString("quetn");
				item.getString("Answr");
				item.getString("optns");
				item.getString("4");
				item.getString("3");
				item.getString("2");
				item.getString("1");
				lsQuestion.add(item.getString("quetn"));
				lsAnswer.add(item.getString("Answr"));
				lsD.add(item.getString("4"));
				lsC.add(item.getString("3"));
				lsB.add(item.getString("2"));
				lsA.add(item.getString("1"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Defaults to 100 zeros, 0 meaning no answer; replaced by "selectedarray" whenever extras
		// exist.
		selectedAnswers = new int[100];
		// ! Xac dinh bao gio ban dau khong tu bai lai
		if (getIntent().getExtras() != null) {
			reviewed = getIntent().getExtras().getBoolean("reviewed");
		}
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			selectedAnswers = bundle.getIntArray("selectedarray");
		}
		// Indexes one entry per loaded question, so the array must not be shorter than the
		// question list.
		for (int i = 0; i < lsQuestion.size(); i++) {
			System.out.print("" + selectedAnswers[i] + " ");
		}
		String a = "ansA";
		String b = "ansB";
		String c = "ansC";
		String d = "ansD";
		String[] option = new String[] { a, b, c, d };

		// ! Cau hoi dau tien
		if (lsQuestion.size() > 0 && currentIndex < lsQuestion.size()) {
			tvQuestion.setText(lsQuestion.get(currentIndex));
			ra1.setText(lsA.get(currentIndex));
			ra2.setText(lsB.get(currentIndex));
			ra3.setText(lsC.get(currentIndex));
			ra4.setText(lsD.get(currentIndex));
			tvCurrentIndex.setText("" + (currentIndex + 1));
			tvTotalCount.setText("" + lsQuestion.size());
			System.out.println("PractiseDemo.onCreate() review = " + reviewed);
			if (reviewed) {
				// "Answr" is read as an option number: "4" makes the fourth option blue, while a
				// value outside 1 to 4 leaves all colours unchanged.
				switch (Integer.parseInt(lsAnswer.get(currentIndex))) {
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
				// A stored 0 leaves every option unchecked.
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

		// Zeroed on a new start. Kept across a recreation, e.g. rotation, like the static index.
		int[] ans = savedInstanceState == null ? new int[100]
				: savedInstanceState.getIntArray("recordedAnswers");
		// The listener and this field refer to one array, so onSaveInstanceState saves the
		// listener's entries as they stand.
		recordedAnswers = ans;
		btNext.setOnClickListener(new PronounAnswerListener(this, rg, ra1, ans,
				lsQuestion, lsAnswer, ra2, ra3, ra4, tvCurrentIndex,
				tvQuestion, lsA, lsB, lsC, lsD, btNext));
	}

	// ! Xu ly khi click vao nut back
	@Override
	public void onBackPressed() {
		// The back key opens this dialog instead of leaving; Yes and No are handled by listeners
		// given this activity.
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.diaglogicon)
				.setTitle("Finish!")
				.setMessage("Do you want to finish test!")
				.setPositiveButton("Yes", new PronounFinishListener(this))
				.setNegativeButton("No", new PronounCancelListener(this))
				.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreate when savedInstanceState is present.
		outState.putIntArray("recordedAnswers", recordedAnswers);
	}
}
