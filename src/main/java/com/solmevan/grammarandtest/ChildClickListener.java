/*
 * Opens the grammar detail screen for one tapped child row of the expandable grammar list. The
 * adapter builds one listener per bound child row and passes it the group and child positions plus
 * one Intent per topic screen. onClick looks up the group's title in the adapter's groups list and
 * puts the child position into the matching Intent under that screen's own extra key. It then
 * starts that Intent through the static GrammarListAdapter.activity with a slide animation, so
 * setContext must already have been called on the adapter before any tap.
 */
package com.solmevan.grammarandtest;

import android.content.Intent;
import android.view.View;

class ChildClickListener implements View.OnClickListener{
	
	/**
	 * Its package-private groups list supplies the title that picks the branch in onClick.
	 */
	final GrammarListAdapter adapter;
	/**
	 * Index into the adapter's groups list; the branch is chosen by the title found there, not by
	 * this number.
	 */
	private final int groupPosition;
	/**
	 * Sent unchanged as the extra value, so it is the zero-based position within the group, for
	 * example 2 for the third entry.
	 */
	private final int childPosition;
	/**
	 * Each Intent already targets its topic activity; a click uses only the one whose group title
	 * matches.
	 */
	private final Intent presentIntent;
	private final Intent pastIntent;
	private final Intent futureIntent;
	private final Intent articlesIntent;
	private final Intent idiomsIntent;
	private final Intent phrasesIntent;
	private final Intent pluralsIntent;
	private final Intent infinitivesIntent;
	private final Intent conditionalIntent;
	private final Intent activeVoiceIntent;
	private final Intent auxiliaryIntent;
	private final Intent distributiveIntent;
	private final Intent determinerIntent;
	private final Intent quantifierIntent;
	private final Intent gerundIntent;
	private final Intent questionTagIntent;
	private final Intent relativeClauseIntent;
	private final Intent commonMistakesIntent;
	private final Intent otherIntent;
	
	ChildClickListener(GrammarListAdapter adapter, int groupPosition, int childPosition,Intent presentIntent,Intent pastIntent,Intent futureIntent, Intent articlesIntent, 
			Intent idiomsIntent,Intent phrasesIntent, Intent pluralsIntent,Intent infinitivesIntent,Intent conditionalIntent,Intent activeVoiceIntent,Intent auxiliaryIntent,Intent distributiveIntent,Intent determinerIntent,Intent quantifierIntent,Intent gerundIntent,Intent questionTagIntent, 
			Intent relativeClauseIntent,Intent commonMistakesIntent,Intent otherIntent){
		
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;		
		this.presentIntent = presentIntent;
		this.pastIntent = pastIntent;
		this.futureIntent = futureIntent;
		this.articlesIntent = articlesIntent;
		this.idiomsIntent = idiomsIntent;
		this.phrasesIntent = phrasesIntent;
		this.pluralsIntent = pluralsIntent;
		this.infinitivesIntent = infinitivesIntent;
		this.conditionalIntent = conditionalIntent;
		this.activeVoiceIntent = activeVoiceIntent;
		this.auxiliaryIntent = auxiliaryIntent;
		this.distributiveIntent = distributiveIntent;
		this.determinerIntent = determinerIntent;
		this.quantifierIntent = quantifierIntent;
		this.gerundIntent = gerundIntent;
		this.questionTagIntent = questionTagIntent;
		this.relativeClauseIntent = relativeClauseIntent;
		this.commonMistakesIntent = commonMistakesIntent;
		this.otherIntent = otherIntent;
	}
	@Override
	public void onClick(View arg0) {
		
		// Titles must match Grammar's group titles exactly, including case and spacing; if a title
		// matches no branch, the tap does nothing. The checks are separate ifs, but the titles are
		// distinct, so at most one branch runs.
		if (adapter.groups.get(groupPosition).equals("Present Tenses")) {
			// Prints the child position to standard output; only this branch does so.
			System.out.println("onClick() childPosition = " + childPosition);
			// The key differs per topic (present here, index for Articles, mis for Common
			// Mistakes), and the target screen has to look the position up under that same key.
			presentIntent.putExtra("present", childPosition);
			GrammarListAdapter.activity.startActivity(presentIntent);
			// Called right after startActivity so the slide replaces the default transition for
			// this launch.
			GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
		
	// Example: tapping "Past perfect" (group 1, child 2) puts past=2 on pastIntent and starts
	// TensePast.
	if (adapter.groups.get(groupPosition).equals("Past Tenses")) {
		pastIntent.putExtra("past", childPosition);
		GrammarListAdapter.activity.startActivity(pastIntent);
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
	if (adapter.groups.get(groupPosition).equals("Future Tenses")) {
		futureIntent.putExtra("future", childPosition);
		GrammarListAdapter.activity.startActivity(futureIntent);
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
		
	
	
	if (adapter.groups.get(groupPosition).equals("Articles")) {
		
			
			// Articles is the only topic whose key is the generic index rather than a topic word.
			articlesIntent.putExtra("index",childPosition);
			
			GrammarListAdapter.activity.startActivity(articlesIntent);
			GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
			
	}
	
	
	if (adapter.groups.get(groupPosition).equals("Idioms")) {
		
		idiomsIntent.putExtra("idioms",childPosition);
		
		
		GrammarListAdapter.activity.startActivity(idiomsIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
	if (adapter.groups.get(groupPosition).equals("Phrases")) {
		// Repeated taps on the same row reuse this Intent; putExtra overwrites the same key with
		// the same position, so extras do not pile up.
		phrasesIntent.putExtra("phrase",childPosition);
		
		GrammarListAdapter.activity.startActivity(phrasesIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
	if (adapter.groups.get(groupPosition).equals("Plurals")) {
		pluralsIntent.putExtra("plurals",childPosition);
		
		GrammarListAdapter.activity.startActivity(pluralsIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
	
	if (adapter.groups.get(groupPosition).equals("Infinitives")) {
		infinitivesIntent.putExtra("infinitive",childPosition);
		
		GrammarListAdapter.activity.startActivity(infinitivesIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
	if (adapter.groups.get(groupPosition).equals("Conditionals")) {
		conditionalIntent.putExtra("condition",childPosition);
		
		GrammarListAdapter.activity.startActivity(conditionalIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
	
	
	// Multi-word group titles such as this one must be matched in full, not just by their first
	// word.
	if (adapter.groups.get(groupPosition).equals("Active and Passive Voice")) {
		activeVoiceIntent.putExtra("active",childPosition);
		
		GrammarListAdapter.activity.startActivity(activeVoiceIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
	if (adapter.groups.get(groupPosition).equals("Auxiliary Verbs")) {
		auxiliaryIntent.putExtra("auxiliary",childPosition);
		
		GrammarListAdapter.activity.startActivity(auxiliaryIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}

	
if (adapter.groups.get(groupPosition).equals("Distributives")) {
distributiveIntent.putExtra("distribute",childPosition);
	
	GrammarListAdapter.activity.startActivity(distributiveIntent);
	
	GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
if (adapter.groups.get(groupPosition).equals("Determiners")) {
	determinerIntent.putExtra("deter",childPosition);
	
	GrammarListAdapter.activity.startActivity(determinerIntent);
	
	GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
if (adapter.groups.get(groupPosition).equals("Quantifiers")) {
	quantifierIntent.putExtra("quanti",childPosition);
		
		GrammarListAdapter.activity.startActivity(quantifierIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
if (adapter.groups.get(groupPosition).equals("Gerund and Present Participles")) {
	gerundIntent.putExtra("gerund",childPosition);
		
		GrammarListAdapter.activity.startActivity(gerundIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
if (adapter.groups.get(groupPosition).equals("Question Tags")) {
	questionTagIntent.putExtra("tag",childPosition);
		
		GrammarListAdapter.activity.startActivity(questionTagIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
if (adapter.groups.get(groupPosition).equals("Relative Clauses")) {
	relativeClauseIntent.putExtra("relative",childPosition);
		
		GrammarListAdapter.activity.startActivity(relativeClauseIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
if (adapter.groups.get(groupPosition).equals("Common Mistakes")) {
	commonMistakesIntent.putExtra("mis",childPosition);
		
		GrammarListAdapter.activity.startActivity(commonMistakesIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}
	
// Other has 19 rows, so the position sent here runs from 0 for Number to 18 for Homonyms.
if (adapter.groups.get(groupPosition).equals("Other")) {
	otherIntent.putExtra("other",childPosition);
		
		GrammarListAdapter.activity.startActivity(otherIntent);
		
		GrammarListAdapter.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}

}
}
