/*
 * Parses a JSON question set from an asset into parallel lists and displays the question at the
 * static currentIndex with its four options. It also loads an interstitial ad through AdLoader. In
 * review mode the correct option turns blue and the earlier choice starts checked. The lists, the
 * widgets and an answers array are passed to PhrasesAnswerListener for the Next button. Back and
 * the home arrow share a finish dialog, and the answers array is carried through a recreation by
 * onSaveInstanceState.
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

public class PhrasesPractice extends Activity {

	
	
	int answeredCount=0;
	private boolean finished = false;
	 static int correctCount = 0;
	 
	/**
	 * Copied from the intent's "reviewed" extra when extras exist; true switches onCreate into
	 * review display.
	 */
	Boolean reviewed = false;
	/**
	 * Per-question option numbers, 1 to 4 for the four buttons; in review mode the entry at
	 * currentIndex checks that button, and 0 checks none.
	 */
	int [] selectedarray;
	/**
	 * Holds the array given to the Next listener so that onSaveInstanceState can write it out.
	 */
	int[] recordedAnswers;
	/**
	 * Static, so the current question index is shared across instances and kept after this
	 * activity ends. onCreate shows question currentIndex rather than restarting at the first.
	 */
	static int currentIndex = 0;
	
	/**
	 * Assigned by AdLoader.load(this) in onCreate, before the asset is read.
	 */
	InterstitialAd interstitialAd;
	/**
	 * Shows a Yes/No dialog rather than finishing straight away; PhrasesExitListener and
	 * PhrasesCancelListener each get this activity.
	 */
	@Override
	public void onBackPressed() {
	    new AlertDialog.Builder(this)
	        .setIcon(R.drawable.diaglogicon)
	        .setTitle("Finish!")
	        .setMessage("Do you want to finish test!")
	        .setPositiveButton("Yes", new PhrasesExitListener(PhrasesPractice.this))
	        .setNegativeButton("No", new PhrasesCancelListener(PhrasesPractice.this))
	        .show();
	   
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		
		super.onCreate(savedInstanceState);
		 getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.practise);
		TextView tvTitle = (TextView)findViewById(R.id.tvTitle);
		TextView tvQuestion = (TextView) findViewById(R.id.tvQuestion);
		TextView current_cau = (TextView) findViewById(R.id.current_cau);
		TextView total_cau =  (TextView) findViewById(R.id.total_cau);

		RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);

		RadioButton b1 = (RadioButton) findViewById(R.id.radio0);
		RadioButton b2 = (RadioButton) findViewById(R.id.radio1);
		RadioButton b3 = (RadioButton) findViewById(R.id.radio2);
		RadioButton b4 = (RadioButton) findViewById(R.id.radio3);
		
		Button next = (Button) findViewById(R.id.btNext);
	    
		interstitialAd = AdLoader.load(this);
		 
		// Index i of question, right, a, b, c and d all refer to JSON element i; a to d take keys
		// "1" to "4".
		final List<String> question = new ArrayList();
		final List<String> right = new ArrayList();
		 List<String> a = new ArrayList();   
		 List<String> b = new ArrayList();
		 List<String> c = new ArrayList();
		 List<String> d = new ArrayList();
		 StringBuffer sb=new StringBuffer();
		 BufferedReader reader=null;     
		    try {
		        reader = new BufferedReader(
		                new InputStreamReader(getAssets().open("Practice/Phrasal Verbs.html")));      
		        // do reading, usually loop until end of file reading  
		        String mLine;
		        // Skips the first line of the asset, so the JSON must start on the second; later
		        // lines are appended with no line breaks.
		        reader.readLine();
		        while ((mLine = reader.readLine()) != null) {        	
		          sb.append(mLine);
		          
		        }
		    } catch (IOException e) { 
		        e.printStackTrace();
		    }
		    finally {
		             try {
		                 reader.close();
		            } catch (IOException e) {
		                e.printStackTrace();
		            }
		    }
			String x=sb.toString();
			JSONObject ob;
			try {
				 // Empty or incomplete text throws JSONException here, caught below, leaving every
				 // list empty so nothing is displayed.
				 ob = new JSONObject(x);
				 tvTitle.setText(ob.getString("Mainhd"));
			     ob = new JSONObject(x);
			    // Every element needs string keys quetn, Answr, optns and "1" to "4"; a missing
			    // key throws and ends the loop, so only the elements before it are loaded.
			    JSONArray SubjectObjects = ob.getJSONArray("Sub");
			    for (int i = 0; i < SubjectObjects.length(); i++) {
			         JSONObject school = SubjectObjects.getJSONObject(i);
			        String q = school.getString("quetn");
			        String ra = school.getString("Answr");
			        String opt = school.getString("optns");
			        String a4 = school.getString("4");
			        String a3 = school.getString("3");
			        String a2 = school.getString("2");
			        String a1 = school.getString("1");
			        question.add(school.getString("quetn"));
			         right.add(school.getString("Answr"));
			         d.add(school.getString("4"));
			       	 c.add(school.getString("3"));
			       	 b.add(school.getString("2"));
			       	 a.add(school.getString("1"));
			    }
			} catch (JSONException e) {
				e.printStackTrace();
			}
			selectedarray = new int[100];
			 // Absent extras leave reviewed false and selectedarray as 100 zeros.
			 if (getIntent().getExtras()!=null)
		 	        reviewed = getIntent().getExtras().getBoolean("reviewed");
		 		Bundle extras = getIntent().getExtras();
		 			
		 		if (extras != null) {
		 			selectedarray =extras.getIntArray("selectedarray");
		 		}
		 		// selectedarray must have at least question.size() entries for this loop.
		 		for (int i = 0; i < question.size(); i++) {
		 	          System.out.print(selectedarray[i] + " ");
		 	        }

		 		final String options[]={"ansA","ansB","ansC","ansD"};
		 		if (question.size() > 0) 
		 		{

					// Example: with 12 questions, currentIndex 12 fails here and the views keep
					// their layout text.
					if(currentIndex < question.size())
					{
						tvQuestion.setText(question.get(currentIndex));

		        		b1.setText(a.get(currentIndex));
		        		b2.setText(b.get(currentIndex));
		        		b3.setText(c.get(currentIndex));
		        		b4.setText(d.get(currentIndex));
		        		// Displayed one-based: currentIndex = 0 shows "1".
		        		current_cau.setText(String.valueOf(currentIndex + 1));
						total_cau.setText(String.valueOf(question.size()));
		        		System.out.println("PractiseDemo.onCreate() review = "
								+ reviewed);		        		
		        		if (reviewed) {
							// A non-numeric Answr makes parseInt throw NumberFormatException; 1 to
							// 4 colors that button's text blue, and any other number colors none.
							// With Answr "1" and a stored 3, option one is blue and option three
							// is checked.
							switch (Integer.parseInt(right.get(currentIndex))) {
							case 1:
								b1.setTextColor(Color.BLUE);
								break;
							case 2:
								b2.setTextColor(Color.BLUE);
								break;
							case 3:
								b3.setTextColor(Color.BLUE);
								break;
							case 4:
								b4.setTextColor(Color.BLUE);
								break;
							}
							switch (selectedarray[currentIndex]) {
							case 1:
								b1.setChecked(true);
								break;
							case 2:
								b2.setChecked(true);
								break;
							case 3:
								b3.setChecked(true);
								break;
							case 4:
								b4.setChecked(true);
								break;
							}
						}
				
					}
		 		}
		// Space for 100 answers, indexed like the question list.
		// Kept across a recreation, e.g. rotation, like the static index.
		final int selected[] = savedInstanceState == null ? new int[100]
				: savedInstanceState.getIntArray("recordedAnswers");
		// One array is shared with the listener, so the saved bundle holds its contents at save
		// time.
		recordedAnswers = selected;
		next.setOnClickListener(new PhrasesAnswerListener(PhrasesPractice.this,rg,b1,selected,question,right,b2,b3,b4,current_cau,tvQuestion,a,b,c,d,next));

		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Home raises the same finish dialog as back; all other items fall through to the
	    // superclass.
	    int id = item.getItemId();
	    switch (id) {
	    case android.R.id.home:
	    	 onBackPressed();
	        return true;
	    }
	    return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putIntArray("recordedAnswers", recordedAnswers);
	}
}
