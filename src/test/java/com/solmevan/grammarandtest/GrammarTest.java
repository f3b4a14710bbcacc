/*
 * Robolectric tests of the Grammar topic list: tapping a subtopic row must start that topic's
 * detail screen with the subtopic index as an extra, and that screen must load the matching HTML
 * asset, whose h2 heading equals the row's title. open runs this whole chain for one row and
 * returns the loaded url, so tests can also compare pages.
 */
package com.solmevan.grammarandtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrammarTest {
	// Screen and extra key of each topic, in Grammar's group order.
	private static final String[][] SCREENS = {{"TensePresent", "present"}, {"TensePast", "past"},
			{"TenseFuture", "future"}, {"Articles", "index"}, {"Idioms", "idioms"}, {"Phrases", "phrase"},
			{"Plurals", "plurals"}, {"Infinitives", "infinitive"}, {"Conditional", "condition"},
			{"ActiveVoice", "active"}, {"Auxiliary", "auxiliary"}, {"Distribute", "distribute"},
			{"Determine", "deter"}, {"Quantify", "quanti"}, {"Gerund", "gerund"}, {"QuestionTag", "tag"},
			{"RelativeClause", "relative"}, {"CommonMis", "mis"}, {"Other", "other"}};

	/** Taps the row, opens the started screen and checks its page; returns the loaded url. */
	@SuppressWarnings("unchecked")
	private String open(Grammar grammar, int group, int child) throws Exception {
		ExpandableListView listView = grammar.getExpandableListView();
		GrammarListAdapter adapter = (GrammarListAdapter) listView.getExpandableListAdapter();
		// The row is built with no view to reuse and clicked directly, so the row's own click
		// handler must start the screen; the list's child-click callback takes no part.
		adapter.getChildView(group, child, false, null, listView).performClick();
		Intent next = shadowOf(grammar).getNextStartedActivity();
		String name = SCREENS[group][0];
		assertEquals("english.grammar.detail." + name, next.getComponent().getClassName());
		// A default of -1 makes a missing extra fail, since child is never negative.
		assertEquals(child, next.getIntExtra(SCREENS[group][1], -1));

		Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
		// The detail screen's WebView is taken as the first child of the content root.
		WebView webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		String url = shadowOf(webView).getLastLoadedUrl();
		assertEquals("file:///android_asset/Grammar/" + name + "/" + child + ".html", url);

		Field field = Grammar.class.getDeclaredField("childTitles");
		field.setAccessible(true);
		// childTitles holds one list of titles per group; reflection reaches it without an
		// accessor.
		String title = (String) ((ArrayList) ((ArrayList) field.get(grammar)).get(group)).get(child);
		// Stripping the url prefix leaves the asset path, for example Grammar/Idioms/3.html.
		try (InputStream in = screen.getAssets().open(url.substring("file:///android_asset/".length()))) {
			// The \A delimiter makes next() return the whole file as one token.
			String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			assertTrue(name + " " + child + " lacks " + title, html.contains("<h2>" + title + "</h2>"));
		}
		return url;
	}

	@Test
	public void everyTopicOpensItsLastSubtopicPage() throws Exception {
		Grammar grammar = Robolectric.buildActivity(Grammar.class).setup().get();
		GrammarListAdapter adapter = (GrammarListAdapter) grammar.getExpandableListView().getExpandableListAdapter();
		assertEquals(SCREENS.length, adapter.getGroupCount());
		for (int group = 0; group < SCREENS.length; group++) {
			// Index getChildrenCount - 1 is the last subtopic, so every topic needs a page for its
			// last row.
			open(grammar, group, adapter.getChildrenCount(group) - 1);
		}
	}

	@Test
	public void anotherSubtopicOfTheSameTopicOpensAnotherPage() throws Exception {
		Grammar grammar = Robolectric.buildActivity(Grammar.class).setup().get();
		assertNotEquals(open(grammar, 0, 0), open(grammar, 0, 2));
	}
}
