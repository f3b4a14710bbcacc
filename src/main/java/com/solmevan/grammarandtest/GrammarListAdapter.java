/*
 * Supplies the rows of the grammar expandable list from the two parallel lists Grammar passes in:
 * the group titles, and for each group a list of child labels. Group rows show the title with a
 * checked state that mirrors expansion. Each child row shows its label and gets a fresh
 * ChildClickListener holding new Intents for every topic screen. setContext must be called before
 * the list draws, because it supplies the inflater and the static activity used both here and by
 * ChildClickListener.
 */
package com.solmevan.grammarandtest;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import english.grammar.detail.ActiveVoice;
import english.grammar.detail.Articles;
import english.grammar.detail.Auxiliary;
import english.grammar.detail.CommonMis;
import english.grammar.detail.Conditional;
import english.grammar.detail.Determine;
import english.grammar.detail.Distribute;
import english.grammar.detail.Gerund;
import english.grammar.detail.Idioms;
import english.grammar.detail.Infinitives;
import english.grammar.detail.Other;
import english.grammar.detail.Phrases;
import english.grammar.detail.Plurals;
import english.grammar.detail.Quantify;
import english.grammar.detail.QuestionTag;
import english.grammar.detail.RelativeClause;
import english.grammar.detail.TenseFuture;
import english.grammar.detail.TensePast;
import english.grammar.detail.TensePresent;

import java.util.ArrayList;

public class GrammarListAdapter extends BaseExpandableListAdapter {
	private LayoutInflater inflater;

	/**
	 * Package-private so ChildClickListener can read a group's title by position.
	 */
	ArrayList groups;
	private ArrayList children;
	private ArrayList currentChildren;
	/**
	 * Static, so the last activity given to any adapter instance is the one every listener
	 * launches from.
	 */
	static Activity activity;

	

	public GrammarListAdapter(ArrayList groups, ArrayList children) {
		this.groups = groups;
		this.children = children;
		
	}
	
	
	public void setContext(LayoutInflater layoutInflater, Activity activity) {
		inflater = layoutInflater;
		GrammarListAdapter.activity = activity;
	}
	
	
	/**
	 * Rows are built straight from the lists, so this lookup returns null and getChildId returns
	 * 0.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		// Overwritten on every bind, so it holds the list of the group currently being drawn.
		currentChildren = (ArrayList) children.get(groupPosition);
		View v = convertView;
		// A recycled view keeps its old listener until the setOnClickListener below replaces it,
		// so the listener always matches the row's current positions.
		if (null == v) {
			v = inflater.inflate(R.layout.grouprow, null);
		}
		
		((TextView)v.findViewById(R.id.textView1)).setText((CharSequence) currentChildren.get(childPosition));
		
		// Nineteen Intents are created on every bind though a click uses one of them; each uses
		// the static activity as its context.
		final Intent articlesIntent = new Intent(activity, Articles.class);
		final Intent idiomsIntent = new Intent(activity, Idioms.class);
		final Intent phrasesIntent = new Intent(activity, Phrases.class);
		final Intent pluralsIntent = new Intent(activity, Plurals.class);
		final Intent infinitivesIntent = new Intent(activity, Infinitives.class);
		final Intent conditionalIntent = new Intent(activity, Conditional.class);
		final Intent activeVoiceIntent = new Intent(activity, ActiveVoice.class);
		final Intent auxiliaryIntent = new Intent(activity, Auxiliary.class);
		final Intent distributiveIntent = new Intent(activity, Distribute.class);	
		final Intent determinerIntent = new Intent(activity, Determine.class);	
		final Intent quantifierIntent = new Intent(activity, Quantify.class);	
		final Intent gerundIntent = new Intent(activity, Gerund.class);	
		final Intent questionTagIntent = new Intent(activity, QuestionTag.class);	
		final Intent relativeClauseIntent = new Intent(activity, RelativeClause.class);	
		final Intent commonMistakesIntent = new Intent(activity, CommonMis.class);	
		final Intent otherIntent = new Intent(activity, Other.class);	
		final Intent presentIntent = new Intent(activity, TensePresent.class);	
		final Intent pastIntent = new Intent(activity, TensePast.class);	
		final Intent futureIntent = new Intent(activity, TenseFuture.class);	
		
		
		v.setOnClickListener(new ChildClickListener(this, groupPosition, childPosition,presentIntent,pastIntent,futureIntent, articlesIntent,idiomsIntent,phrasesIntent,pluralsIntent,infinitivesIntent,conditionalIntent,activeVoiceIntent,auxiliaryIntent,distributiveIntent,
				determinerIntent,quantifierIntent, gerundIntent,questionTagIntent,relativeClauseIntent,commonMistakesIntent,otherIntent));
	
		return v;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Size of the group's own child list, for example 2 for Articles and 19 for Other.
		return ((ArrayList) children.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View v = convertView;
	
		
		if (null == v) {
			// The inflated root is cast straight to CheckedTextView below, so this layout's root
			// must be one.
			v = inflater.inflate(R.layout.childrow, null);
		} 
		
		((CheckedTextView)v).setText((CharSequence) groups.get(groupPosition));
		((CheckedTextView)v).setChecked(isExpanded);

		return v;
		
	}

	@Override
	public boolean hasStableIds() {
		// False, since every id returned above is 0.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children report that they are not selectable; taps are handled instead by the click
		// listener set on each child view.
		return false;
	}


	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
		
	}


	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
		 
	}
}
