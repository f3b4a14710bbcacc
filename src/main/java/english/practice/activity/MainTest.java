/*
 * Shows the list of practice topics and opens the one chosen. onCreate sets the layout, then
 * setupAds loads a banner. populateList then binds topic names and numbers to the list and gives
 * its click listener one intent per practice activity. The banner follows the activity's lifecycle
 * through pause, resume and destroy.
 */
package english.practice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solmevan.grammarandtest.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainTest extends Activity {
	
	AdView adView;
	AdRequest adRequest;
	private Boolean adLoaded = false;
    private ListView listViewPractice;
    private ArrayAdapter adapterPractice;

	public void populateList() {
		// Topic names come from a string resource, and examNumArray supplies the labels "1" to
		// "22" shown beside them.
		String[] examArray = getResources().getStringArray(R.array.test_array);
		String[] examNumArray = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
								  "11", "12", "13", "14", "15", "16", "17", "18", "19", 
								  "20", "21", "22"};
		
		listViewPractice = (ListView)findViewById(R.id.lvPractice);
		
		adapterPractice = new InterPracticeAdapter(this, R.layout.interpractice, examArray, examNumArray);
		listViewPractice.setAdapter(adapterPractice);
		
		Intent i;
		Intent i1;
		Intent i2;
		Intent i3;
		Intent i4;
		Intent i5;
		Intent i6;
		Intent i7;
		Intent i8;
		Intent i9;
		Intent i10;
		Intent i11;
		Intent i12;
		Intent i13;
		Intent i14;
		Intent i15;
		Intent i16;
		Intent i17;
		Intent i18;
		Intent i19;
		Intent i20;
		Intent i21;
		
		// Builds one intent per practice activity, 22 in all, each aimed at a different class.
		// They are handed to the listener positionally, i first and i21 last.
		i = new Intent(MainTest.this, AdverbsPractice.class);
		i1 = new Intent(MainTest.this, ArticlesPractice.class);
		i2 = new Intent(MainTest.this, AppropriatePractice.class);
		i3 = new Intent(MainTest.this, PhraseWordPractice.class);
		i4 = new Intent(MainTest.this, NounCollecPractice.class);
		i5 = new Intent(MainTest.this, FormOfNounPractice.class);
		i6 = new Intent(MainTest.this, CorrectWordPractice.class);
		i7 = new Intent(MainTest.this, GeneralQuestPractice.class);
		i8 = new Intent(MainTest.this, AdjectiveAPractice.class);
		i9 = new Intent(MainTest.this, AdjectiveBPractice.class);
		i10 = new Intent(MainTest.this, GerundsPractice.class);
		i11 = new Intent(MainTest.this, HomoPractice.class);
		i12 = new Intent(MainTest.this, IdiomsPractice.class);
		i13 = new Intent(MainTest.this, IfandLessPractice.class);
		i14 = new Intent(MainTest.this, InterjectionPractice.class);
		i15 = new Intent(MainTest.this, NounAndVerbPractice.class);
		i16 = new Intent(MainTest.this, ParticiplePractice.class);
		i17 = new Intent(MainTest.this, PhrasesPractice.class);
		i18 = new Intent(MainTest.this, PluralPractice.class);	
		i19 = new Intent(MainTest.this, PrepositionPractice.class);
		i20 = new Intent(MainTest.this, PronounPractice.class);
		i21 = new Intent(MainTest.this, VerbsPractice.class);		
		
		listViewPractice.setOnItemClickListener(new MainTestItemClickListener(MainTest.this, i, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16,
				i17, i18, i19, i20, i21));
		}
	
	public void setupAds() {
		adView = (AdView) this.findViewById(R.id.adView_mainActivity);
	        // Marks the emulator and one device id as test devices before building the request
	        // that loadAd sends.
	        adRequest = new AdRequest.Builder()
	                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	                .addTestDevice("YOUR_TEST_DEVICE_ID")
	                .build();
	        adView.setAdListener(new MainTestAdListener(this, this));
	        adView.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.list_practice);

		// Both helpers look up views, so setContentView must run first. setupAds also assigns
		// adView, which onPause, onResume and onDestroy rely on.
		setupAds();
		populateList();
	}
	
	@Override
	public void onDestroy() {
	  super.onDestroy();
	  // Releases the banner once the activity itself is being destroyed.
	  adView.destroy();
	}
	
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // The up arrow behaves like Back and asks through the same path; other items get the
	        // default handling.
	        case android.R.id.home:
	            onBackPressed();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}

	@Override
	protected void onPause() {
		super.onPause();
		adView.pause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}
}
