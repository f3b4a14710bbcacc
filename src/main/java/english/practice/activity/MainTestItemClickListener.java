/*
 * Turns a tap on a test list row into the launch of one practice screen. Each branch in
 * onItemClick first sets two static fields of the chosen practice class to 0, its question
 * position and its score, and only then calls startActivity with the stored intent and a
 * slide-left transition. Because these fields are static, they keep their values between launches
 * rather than belonging to one screen. The practice classes do not share field names, so each
 * branch names its own pair.
 */
package english.practice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solmevan.grammarandtest.R;

/**
 * Opens a test screen for a tapped list row. Rows 0 to 21 map one to one onto the stored intents.
 * Each tap starts a new run: the set's static question index and score go back to 0 first.
 */
class MainTestItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Intent for row 0; the fields below hold rows 1 to 21 in order.
	 */
	private final Intent intentItem0;
	private final Intent intentItem1;
	private final Intent intentItem2;
	private final Intent intentItem3;
	private final Intent intentItem4;
	private final Intent intentItem5;
	private final Intent intentItem6;
	private final Intent intentItem7;
	private final Intent intentItem8;
	private final Intent intentItem9;
	private final Intent intentItem10;
	private final Intent intentItem11;
	private final Intent intentItem12;
	private final Intent intentItem13;
	private final Intent intentItem14;
	private final Intent intentItem15;
	private final Intent intentItem16;
	private final Intent intentItem17;
	private final Intent intentItem18;
	private final Intent intentItem19;
	private final Intent intentItem20;
	private final Intent intentItem21;
	/**
	 * Screen hosting the list; it starts each activity and sets the transition.
	 */
	final MainTest test;

	/**
	 * Arguments come in row order, intent for row 0 and intentN for row N, so swapping two
	 * arguments swaps the screens those rows open.
	 */
	MainTestItemClickListener(MainTest test, Intent intent, Intent intent1, Intent intent2, Intent intent3,
			Intent intent4, Intent intent5, Intent intent6, Intent intent7, Intent intent8, Intent intent9,
			Intent intent10, Intent intent11, Intent intent12, Intent intent13, Intent intent14, Intent intent15,
			Intent intent16, Intent intent17, Intent intent18, Intent intent19, Intent intent20, Intent intent21) {
		this.test = test;
		this.intentItem0 = intent;
		this.intentItem1 = intent1;
		this.intentItem2 = intent2;
		this.intentItem3 = intent3;
		this.intentItem4 = intent4;
		this.intentItem5 = intent5;
		this.intentItem6 = intent6;
		this.intentItem7 = intent7;
		this.intentItem8 = intent8;
		this.intentItem9 = intent9;
		this.intentItem10 = intent10;
		this.intentItem11 = intent11;
		this.intentItem12 = intent12;
		this.intentItem13 = intent13;
		this.intentItem14 = intent14;
		this.intentItem15 = intent15;
		this.intentItem16 = intent16;
		this.intentItem17 = intent17;
		this.intentItem18 = intent18;
		this.intentItem19 = intent19;
		this.intentItem20 = intent20;
		this.intentItem21 = intent21;
    }

	/**
	 * Only position chooses the branch. The tested values differ, so at most one branch runs, and
	 * a position outside 0 to 21 opens nothing. For example, position 14 sets
	 * InterjectionPractice.currentIndex and correctCount to 0, then starts intentItem14.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(position==0) {	 
		    // The reset comes before startActivity, so the values are already 0 when the launched
		    // screen starts.
		    AdverbsPractice.currentIndex = 0;
		    AdverbsPractice.correctCount = 0;
		    test.startActivity(intentItem0);
		    // Called right after startActivity so that this launch slides in from the left instead
		    // of using the default animation.
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==1) {
		    ArticlesPractice.currentIndex = 0;
		    // ArticlesPractice keeps its score in counter, not correctCount.
		    ArticlesPractice.counter = 0;
		    test.startActivity(intentItem1);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==2) {	 
		    AppropriatePractice.currentIndex = 0;
		    AppropriatePractice.correctCount = 0;
		    test.startActivity(intentItem2);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==3) {  
		    PhraseWordPractice.currentIndex = 0;
		    PhraseWordPractice.correctCount = 0;
		    test.startActivity(intentItem3);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==4) {	 
		    // NounCollecAnswerListener advances this index and scores its two-option questions
		    // against these fields.
		    NounCollecPractice.currentIndex = 0;
		    NounCollecPractice.correctCount = 0;
		    test.startActivity(intentItem4);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==5) {  
		    FormOfNounPractice.currentIndex = 0;
		    // Here too the score field is counter.
		    FormOfNounPractice.counter = 0;
		    test.startActivity(intentItem5);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==6) {
		    CorrectWordPractice.currentIndex = 0;
		    CorrectWordPractice.correctCount = 0;
		    test.startActivity(intentItem6);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==7) {  
		    GeneralQuestPractice.currentIndex = 0;
		    // GeneralQuestPractice also uses counter for its score.
		    GeneralQuestPractice.counter = 0;
		    test.startActivity(intentItem7);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==8) {
		    AdjectiveAPractice.currentIndex = 0;
		    AdjectiveAPractice.correctCount = 0;
		    test.startActivity(intentItem8);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==9) {  
		    AdjectiveBPractice.currentIndex = 0;
		    AdjectiveBPractice.correctCount = 0;
		    test.startActivity(intentItem9);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==10) { 	 
		    GerundsPractice.currentIndex = 0;
		    // GerundsPractice likewise scores in counter.
		    GerundsPractice.counter = 0;
		    test.startActivity(intentItem10);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==11) {
		    HomoPractice.currentIndex = 0;
		    HomoPractice.correctCount = 0;
		    test.startActivity(intentItem11);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==12) {	 
		    IdiomsPractice.currentIndex = 0;
		    IdiomsPractice.correctCount = 0;
		    test.startActivity(intentItem12);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==13) {  
		    IfandLessPractice.currentIndex = 0;
		    IfandLessPractice.correctCount = 0;
		    test.startActivity(intentItem13);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==14) {
		    // InterjectionAnswerListener raises this index by one per answer and adds to
		    // correctCount on a match; it shows the result once the index passes the last
		    // question.
		    InterjectionPractice.currentIndex = 0;
		    InterjectionPractice.correctCount = 0;
		    test.startActivity(intentItem14);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==15) { 
		    // NounAndVerbAnswerListener works the same way on these two fields.
		    NounAndVerbPractice.currentIndex = 0;
		    NounAndVerbPractice.correctCount = 0;
		    test.startActivity(intentItem15);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==16) {	
		    // ParticiplePractice names its position questionIndex rather than currentIndex.
		    ParticiplePractice.questionIndex = 0;
		    ParticiplePractice.correctCount = 0;
		    test.startActivity(intentItem16);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==17) { 
		    PhrasesPractice.currentIndex = 0;
		    PhrasesPractice.correctCount = 0;
		    test.startActivity(intentItem17);
		    test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==18) {
		   PluralPractice.currentIndex = 0;
		   // From this row to row 20 the score field is count.
		   PluralPractice.count = 0;
		   test.startActivity(intentItem18);
		   test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==19) {	
		   PrepositionPractice.currentIndex = 0;
		   PrepositionPractice.count = 0;
		   test.startActivity(intentItem19);
		   test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==20) {	 
		  PronounPractice.currentIndex = 0;
		  PronounPractice.count = 0;
		  test.startActivity(intentItem20);
		  test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		if(position==21) {	
		 // This is the last row; any higher position matches no branch.
		 VerbsPractice.currentIndex = 0;
		 VerbsPractice.correctCount = 0;
		 test.startActivity(intentItem21);
		   // Each branch repeats the same transition, so changing the animations means editing all
		   // 22 branches.
		   test.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
	}
}
