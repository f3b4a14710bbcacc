/*
 * Runs a four-option interjection quiz screen. onCreate reads a JSON quiz from the app assets into
 * parallel lists: question, answer key, and option texts "1" to "4". It then fills the views with
 * the entry at the static currentIndex. When the "reviewed" extra is set, it colours the correct
 * option and re-checks the earlier choice taken from "selectedarray". The Next button's listener
 * receives the views, the lists and the chosenAnswers array, which onSaveInstanceState keeps
 * across a recreation. Back and the up arrow both lead to a confirm dialog.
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

public class InterjectionPractice extends Activity{
	private boolean finished = false;
	/**
	 * Static, so one value is shared by every instance of this screen. It outlives a destroyed and
	 * recreated activity and picks the entry onCreate shows.
	 */
	static int currentIndex = 0;
	static int correctCount = 0;
	int answeredCount = 0;
	Boolean reviewed = false;
	/**
	 * Earlier choices, where 1 to 4 name an option and any other value leaves every button
	 * unchecked.
	 */
	int[] selectedAnswers;
	int[] recordedAnswers;
	
	@Override
	public void onBackPressed() {
		// No call to super, so Back alone never closes the screen. Whether it closes rests with
		// the listeners of the dialog's two buttons.
		new AlertDialog.Builder(this).setIcon(R.drawable.diaglogicon)
				.setTitle("Finish!")
				.setMessage("Do you want to finish test!")
				.setPositiveButton("Yes", new InterjectionExitListener(this))
				.setNegativeButton("No", new InterjectionCancelListener(this)).show();
		return;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.practise);

		TextView tvTitle    = (TextView) findViewById(R.id.tvTitle);
		TextView tvQuestion = (TextView) findViewById(R.id.tvQuestion);
		TextView tvCurrent  = (TextView) findViewById(R.id.current_cau);
		TextView tvTotal    = (TextView) findViewById(R.id.total_cau);
		RadioGroup rgGroup1   = (RadioGroup) findViewById(R.id.radioGroup1);
		RadioButton rbtDA      = (RadioButton) findViewById(R.id.radio0);			
		RadioButton rbtDB= (RadioButton) findViewById(R.id.radio1);
		RadioButton rbtDC= (RadioButton) findViewById(R.id.radio2);
		RadioButton rbtDD= (RadioButton) findViewById(R.id.radio3);
		Button btNext=(Button) findViewById(R.id.btNext);
		
		// Index k of each list belongs to the k-th "Sub" entry, so all of them must keep equal
		// length. listQuea to listQued hold options "1" to "4".
		List<String> list_Question = new ArrayList<String>();
		final List<String> listKey = new ArrayList<String>();
		final List<String> listQuea = new ArrayList<String>();
		final List<String> listQueb = new ArrayList<String>();
		final List<String> listQuec = new ArrayList<String>();
		final List<String> listQued = new ArrayList<String>();

		StringBuffer result = new StringBuffer();
		String line;		
		BufferedReader in = null;

		// Every line after the first is joined with no separator, so the rest of the file must
		// form one JSON object on its own.
		try {
			in = new BufferedReader(new InputStreamReader(getAssets().open("Practice/Interjection.html")));
			in.readLine(); // Skip the first line.
			while ((line=in.readLine()) != null)
				result.append(line);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				in.close();
			}
			catch(IOException e) {
				e.printStackTrace();
			}
		}
		JSONObject root;

		String mainhd;
		String strArticleJson = result.toString();

		try {
			// A parse error or missing key jumps to the catch, which only prints it. The screen
			// then shows whatever entries were added before the failure, possibly none.
			root = new JSONObject(strArticleJson);
			//Main Headding :         
			mainhd = root.getString("Mainhd");
			tvTitle.setText(mainhd);
			//2nd one is a for loop

			root = new JSONObject(strArticleJson);
			JSONArray m_jArry = root.getJSONArray("Sub");

			for (int i = 0; i < m_jArry.length(); i++) {
				JSONObject jO; 
				jO                 = m_jArry.getJSONObject(i);

				// All keys are read before any add, including "optns" even though it is never
				// kept. An entry lacking one of them throws before touching a list, so the lists
				// stay aligned.
				String quetn      = jO.getString("quetn");
				String crtans     = jO.getString("Answr");
				String optns      = jO.getString("optns");
				String quedans  = jO.getString("4");
				String quecans  = jO.getString("3");
				String quebans  = jO.getString("2"); 
				String quekans  = jO.getString("1");

				list_Question       .add(jO.getString("quetn"));
				listKey             .add(jO.getString("Answr"));
				listQued            .add(jO.getString("4"));
				listQuec            .add(jO.getString("3"));
				listQueb	        .add(jO.getString("2"));
				listQuea	        .add(jO.getString("1"));

			}			


		}
		catch(JSONException e) {
			e.printStackTrace();
		}	

		selectedAnswers = new int[100];

		if(getIntent().getExtras() != null) {
			reviewed = getIntent().getExtras().getBoolean("reviewed");
		}

		final Bundle extras = getIntent().getExtras();

		if(extras != null) {
			selectedAnswers = extras.getIntArray("selectedarray");
		}
		for(int i = 0; i < list_Question.size(); i++) {
			System.out.print(selectedAnswers[i] + " ");
		}

		final String[]       quesOptions = {"ansA", "ansB", "ansC", "ansD"};

		// Leaves the views unfilled when the quiz is empty or the index is past the end, e.g. with
		// 20 entries and currentIndex 20.
		if(list_Question.size() > 0 && currentIndex < list_Question.size()) {
			tvQuestion.setText(list_Question.get(currentIndex)); //Set question to text
			rbtDA.setText(listQuea.get(currentIndex));  //Set  ANSWER-1
			rbtDB.setText(listQueb.get(currentIndex));  //Set  ANSWER-2
			rbtDC.setText(listQuec.get(currentIndex));  //Set  ANSWER-3		
			rbtDD.setText(listQued.get(currentIndex));  //Set  ANSWER-4

			tvCurrent.setText("" + (currentIndex+1));
			tvTotal.setText("" + list_Question.size());           

			System.out.println("PractiseDemo.onCreate() review = " + reviewed);

			// Now let us colorify based on the answer.
			if(reviewed == true) {

				// Key "1" to "4" picks button A to D, e.g. "3" colours rbtDC. Another number
				// colours nothing, and non-numeric text throws NumberFormatException.
				switch(Integer.parseInt(listKey.get(currentIndex))) {
				case 1:
					rbtDA.setTextColor(Color.BLUE);
					break;

				case 2:
					rbtDB.setTextColor(Color.BLUE);
					break;

				case 3:
					rbtDC.setTextColor(Color.BLUE);
					break;

				case 4:
					rbtDD.setTextColor(Color.BLUE);
					break;
				}

				switch(selectedAnswers[currentIndex]) {
				case 1:
					rbtDA.setChecked(true);
					break;

				case 2:
					rbtDB.setChecked(true);
					break;

				case 3:
					rbtDC.setChecked(true);
					break;

				case 4:
					rbtDD.setChecked(true);
					break;					
				}
			}

		}
		// Zeroed on a new start. Kept across a recreation, e.g. rotation, like the static index.
		final int chosenAnswers[] = savedInstanceState == null ? new int[100]
				: savedInstanceState.getIntArray("recordedAnswers");
		// The field and the listener share this one array, so the answers the listener records are
		// what onSaveInstanceState stores.
		recordedAnswers = chosenAnswers;
		btNext.setOnClickListener(new InterjectionAnswerListener(InterjectionPractice.this, rgGroup1, rbtDA, chosenAnswers,
				list_Question, listKey, rbtDB, rbtDC, rbtDD, tvCurrent, tvQuestion, listQuea,
				listQueb, listQuec, listQued, btNext));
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
		outState.putIntArray("recordedAnswers", recordedAnswers);
	}
}
