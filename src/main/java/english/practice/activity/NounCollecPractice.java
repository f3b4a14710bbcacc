/*
 * Runs a two-option quiz screen from the "Practice/Collective Noun.html" asset, using the
 * practise_two_ans layout. onCreate parses the asset as JSON, keeps each entry's question, key and
 * options "1" and "2" in parallel lists, and shows the entry at the static currentIndex. In review
 * mode it colours the keyed option and re-checks the earlier choice. Next is handed to
 * NounCollecAnswerListener along with the two buttons, the lists and a chosenAnswers array saved
 * across recreation. Back and up both go through a confirm dialog.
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

public class NounCollecPractice extends Activity{
	private boolean finished = false;
	/**
	 * Static, so the current entry survives recreation and is shared by all instances.
	 */
	static int currentIndex = 0;
	static int correctCount = 0;
	int answeredCount = 0;
	Boolean reviewed = false;
	
	int[] selectedAnswers;
	int[] recordedAnswers;
	@Override
	public void onBackPressed() {
		// Without super, Back just shows the dialog, and its listeners decide whether the screen
		// closes.
		new AlertDialog.Builder(this).setIcon(R.drawable.diaglogicon)
				.setTitle("Finish!")
				.setMessage("Do you want to finish test!")
				.setPositiveButton("Yes", new NounExitListener(this))
				.setNegativeButton("No", new NounCancelListener(this)).show();
		return;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.practise_two_ans);


		TextView tvTitle    = (TextView) findViewById(R.id.tvTitle);
		TextView tvQuestion = (TextView) findViewById(R.id.tvQuestion);
		TextView tvCurrent  = (TextView) findViewById(R.id.current_cau);
		TextView tvTotal    = (TextView) findViewById(R.id.total_cau);
		RadioGroup rgGroup1   = (RadioGroup) findViewById(R.id.radioGroup1);
		
		RadioButton rbtDA      = (RadioButton) findViewById(R.id.radio0);			
		RadioButton rbtDB= (RadioButton) findViewById(R.id.radio1);
		
		Button btNext=(Button) findViewById(R.id.btNext);

		// The lists line up by index. listQueb holds option "1", shown on rbtDA, and listQuec
		// holds option "2", shown on rbtDB.
		List<String> list_Question = new ArrayList<String>();
		final List<String> listKey = new ArrayList<String>();
			
		final List<String> listQueb = new ArrayList<String>();
		final List<String> listQuec = new ArrayList<String>();

		StringBuffer output = new StringBuffer();

		String thisLine;		
		BufferedReader fio = null;

		// After the skipped first line, all remaining lines are joined without newlines into the
		// JSON text parsed below.
		try {
			fio = new BufferedReader(new InputStreamReader(getAssets().open("Practice/Collective Noun.html"))
	);
			fio.readLine(); // Skip the first line.
			while ((thisLine = fio.readLine()) != null) {
				output.append(thisLine);
			}
		}
		catch(IOException e1) {
			e1.printStackTrace();
		}
		finally {
			try {
				fio.close(); 
			}
			catch(IOException e1) {
				e1.printStackTrace();
			}
		}
		JSONObject root;
		String mainhd;
		String strArticleJson = output.toString();

		try {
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

				// Each entry must have "quetn", "Answr", "optns", "1" and "2". A missing key
				// throws here, before any add, which ends the loop with the lists still aligned.
				String quetn      = jO.getString("quetn");
				String crtans     = jO.getString("Answr");
				String optns      = jO.getString("optns");
				String quecans  = jO.getString("2");
				String quebans  = jO.getString("1"); 

				list_Question       .add(jO.getString("quetn"));
				listKey             .add(jO.getString("Answr"));
				listQuec            .add(jO.getString("2"));
				listQueb	        .add(jO.getString("1"));

			}			


		}
		catch(JSONException e) {
			e.printStackTrace();
		}	

		// Zero-filled with 100 slots, and replaced whenever the intent has extras.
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

		if(list_Question.size() > 0 && currentIndex < list_Question.size()) {
			tvQuestion.setText(list_Question.get(currentIndex)); //Set question to text
			rbtDA.setText(listQueb.get(currentIndex));  //Set  ANSWER-1
			rbtDB.setText(listQuec.get(currentIndex));  //Set  ANSWER-2
					

			tvCurrent.setText("" + (currentIndex+1));
			tvTotal.setText("" + list_Question.size());           

			System.out.println("PractiseDemo.onCreate() review = " + reviewed);

			// Now let us colorify based on the answer.
			if(reviewed == true) {

				// Only keys 1 and 2 have a button: "1" colours rbtDA and "2" colours rbtDB. A key
				// of "3" colours nothing, and non-numeric text throws.
				switch(Integer.parseInt(listKey.get(currentIndex))) {
				case 1:
					rbtDA.setTextColor(Color.BLUE);
					break;

				case 2:
					rbtDB.setTextColor(Color.BLUE);
					break;
							
				}

				// A stored 1 or 2 checks the matching button, while 0, the default, checks none.
				switch(selectedAnswers[currentIndex]) {
				case 1:
					rbtDA.setChecked(true);
					break;

				case 2:
					rbtDB.setChecked(true);
					break;
									
				}
			}

		}
		// Zeroed on a new start. Kept across a recreation, e.g. rotation, like the static index.
		final int chosenAnswers[] = savedInstanceState == null ? new int[100]
				: savedInstanceState.getIntArray("recordedAnswers");
		// The same array object that the listener fills and onSaveInstanceState stores.
		recordedAnswers = chosenAnswers;
		btNext.setOnClickListener(new NounCollecAnswerListener(NounCollecPractice.this, rgGroup1, rbtDA, chosenAnswers,
				list_Question, listKey, rbtDB, tvCurrent, tvQuestion, listQueb,
				listQuec, btNext));
	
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
