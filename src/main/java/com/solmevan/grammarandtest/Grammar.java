/*
 * Shows the grammar topics as an expandable list built from two parallel lists. The list at index
 * i of childTitles holds the rows under the title at index i of groupTitles. onCreate fills both,
 * hands them to a GrammarListAdapter along with an inflater and this activity, and attaches the
 * adapter to the list view. The adapter then wires each child row to open its detail screen. The
 * action-bar up button goes back like the Back key.
 */
package com.solmevan.grammarandtest;

import android.app.ExpandableListActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import java.util.ArrayList;

public class Grammar extends ExpandableListActivity {
	/**
	 * The titles double as routing keys, because ChildClickListener compares them verbatim to
	 * choose a screen, so renaming one here needs the same change there.
	 */
	private ArrayList groupTitles = new ArrayList();
	/**
	 * Holds one ArrayList of row labels per group, in group order; the adapter's getChildrenCount
	 * is the size of the list at the group's index.
	 */
	private ArrayList childTitles = new ArrayList();

	/**
	 * Adds 19 titles; calling it twice would list every group twice, since nothing clears the list
	 * first.
	 */
	public void populateGroups() {
		groupTitles.add("Present Tenses"); 
		groupTitles.add("Past Tenses");
		groupTitles.add("Future Tenses");
		groupTitles.add("Articles");
		groupTitles.add("Idioms");
		groupTitles.add("Phrases");
		groupTitles.add("Plurals");
		groupTitles.add("Infinitives");
		groupTitles.add("Conditionals");
		groupTitles.add("Active and Passive Voice");
		groupTitles.add("Auxiliary Verbs");
		groupTitles.add("Distributives");
		groupTitles.add("Determiners");
		groupTitles.add("Quantifiers");
		groupTitles.add("Gerund and Present Participles");
		groupTitles.add("Question Tags");
		groupTitles.add("Relative Clauses");
		groupTitles.add("Common Mistakes");
		groupTitles.add("Other");
		
		
	}

	/**
	 * Adds exactly one child list per group, in the same order as populateGroups, so a missing or
	 * extra block would shift every later group onto the wrong rows. The position of each label
	 * within its block is the number sent to the detail screen, so reordering labels changes which
	 * page opens.
	 */
	public void populateChildren() {
		ArrayList children = new ArrayList();
		ArrayList child;
		
		
		// ===========================================================PRESENT===========================================================
		child = new ArrayList();
		// Example: "Present perfect" is position 2 here, so tapping it sends present=2 to
		// TensePresent.
		child.add("Simple Present");
		child.add("Present continuous");
		child.add("Present perfect");
		child.add("Present perfect continuous");
		child.add("Present perfect for continuing situation");
		child.add("Present perfect for experience");
		childTitles.add(child);

		// ===========================================================PAST===========================================================
		child = new ArrayList();
		child.add("Simple past");
		child.add("Past continuous");
		child.add("Past perfect");
		child.add("Past perfect continuous");
		childTitles.add(child);
		
		// ===========================================================FUTURE===========================================================
		child = new ArrayList();
		child.add("Simple future");
		child.add("Future continuous");
		child.add("Future perfect");
		child.add("Future perfect continuous");
		childTitles.add(child);
		
		// ===========================================================ARTICLES===========================================================
		child = new ArrayList();
		child.add("Introduction");
		child.add("Usage");
		childTitles.add(child);

		// ===========================================================Idioms===========================================================
		child = new ArrayList();
		child.add("Introduction");
		child.add("Examples");
		childTitles.add(child);
		
		// ===========================================================Phrases===========================================================
		child = new ArrayList();
		child.add("Introduction");
		child.add("Types Of Phrases");
		child.add("Types Of Phrases Cont'd");
		childTitles.add(child);
		
		// ===========================================================Plurals===========================================================
		child = new ArrayList();
		// Plurals has a single row, so its detail screen only receives position 0.
		child.add("Plurals");
		childTitles.add(child);
		
		// ===========================================================Infinitives===========================================================
		child = new ArrayList();
		child.add("Infinitives Part 1");
		child.add("Infinitives Part 2");
		childTitles.add(child);
		
		// ===========================================================Conditionals===========================================================
		child = new ArrayList();
		child.add("Introduction");
		child.add("The First Conditional");
		child.add("The Second Conditional");
		child.add("The Third Conditional");
		child.add("The Zero Conditional");
		childTitles.add(child);
		
		// ===========================================================Active===========================================================
		child = new ArrayList();
		child.add("Introduction");
		child.add("Rules");
		child.add("Examples");
		childTitles.add(child);
		
		// ===========================================================Auxiliary===========================================================
		child = new ArrayList();
		child.add("Introduction");
		child.add("Usage");
		child.add("Statements and Questions");
		childTitles.add(child);
		
		// ===========================================================Distributives===========================================================
		child = new ArrayList();
		child.add("1. All,Both,Half");
		child.add("2. Each,Either,Every,Neither");
		childTitles.add(child);
		
		// ===========================================================Determiners===========================================================
		child = new ArrayList();
		child.add("Introduction");
		child.add("Types");
		childTitles.add(child);
		
		// ===========================================================Quantifiers===========================================================
		child = new ArrayList();
		child.add("Quantifiers Introduction");
		child.add("Quantifiers that express attitude");
		child.add("Comparative quantifiers");
		childTitles.add(child);
		
		// ===========================================================Gerund===========================================================
		child = new ArrayList();
		child.add("Gerund or Infinitive");
		child.add("The Gerunds");
		child.add("The Present Participle");
		child.add("The Gerund and the Present Participle");
		child.add("Verbs Followed By The Gerund");
		childTitles.add(child);
		
		// ===========================================================questiontag===========================================================
		child = new ArrayList();
		child.add("Introduction");
		child.add("Rules");
		child.add("Examples");
		childTitles.add(child);	
		
		// ===========================================================Relative===========================================================
		child = new ArrayList();
		child.add("An Introduction");
		child.add("Defining Relative Clauses");
		child.add("Non-Defining Relative Clauses");
		child.add("Where to put the preposition in a relative clause");
		childTitles.add(child);	
		
		// ===========================================================Common===========================================================
		child = new ArrayList();
		child.add("Have and Has");
		child.add("There, Their and They're");
		child.add("Effect and Affect");
		child.add("Can and May");
		child.add("Accept and Except");
		child.add("Bought and Brought");
		childTitles.add(child);	
		
		// ===========================================================Other===========================================================
		child = new ArrayList();
		// Nineteen rows, positions 0 (Number) to 18 (Homonyms); "Shall" and "Use of Shall" are
		// separate rows at 6 and 11.
		child.add("Number");
		child.add("Gender");
		child.add("Capitalization");
		child.add("Possessive");
		child.add("Order of Adjectives");
		child.add("Independent and Dependent Clauses");
		child.add("Shall");
		child.add("Should");
		child.add("Subjects, Verbs and Objects");
		child.add("The imperative");
		child.add("Use Of Little, A Little, Few, A Few....");
		child.add("Use of Shall");
		child.add("Use of Should");
		child.add("Use Of Unless");
		child.add("Used to");
		child.add("Vocabulary");
		child.add("To Get");
		child.add("Punctuation Rules");
		child.add("Homonyms");
		childTitles.add(child);	
		
	
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Enables the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		ExpandableListView listView = getExpandableListView();
		listView.setDividerHeight(2);
		// Hides the default expand arrow; expansion is shown instead by the checked state the
		// adapter sets on each group row.
		listView.setGroupIndicator(null);
		listView.setClickable(true);

		
		// Both lists must be filled before the adapter is built, since the adapter keeps these
		// same list references and reads sizes and labels from them.
		populateGroups(); 
		populateChildren();

		GrammarListAdapter adapter = new GrammarListAdapter(groupTitles, childTitles);
		// Also stores this activity in the adapter's static field, which child rows use to start
		// detail screens.
		adapter.setContext((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE), this);
		
		listView.setAdapter(adapter);
		// Child rows also carry their own click listeners from the adapter, and those listeners
		// start the detail screens.
		listView.setOnChildClickListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean handled;
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // Up is handled as Back, so the previous screen returns rather than a new parent being
	        // launched.
	        onBackPressed();
	        handled = true;
	        break;
	    default:
	        // Other items go to the platform handler, and its result is returned unchanged.
	        handled = super.onOptionsItemSelected(item);
	    }
	    return handled;
	}
	
}
