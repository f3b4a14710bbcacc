/*
 * Robolectric tests that drive every practice set listed in MainTest: tap a row, answer by
 * checking option buttons and pressing Next, read the Result dialog, then step through the review
 * screen its positive button starts. The expected answers come from each set's JSON asset on disk
 * through set and rightAnswers, so the checks follow whatever the assets hold. Helpers chain in
 * that order: openRow or launch starts a screen, play and answer advance it, result and review
 * read the outcome, and each test loops over all rows on the one MainTest that setUp builds.
 */
package english.practice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevan.grammarandtest.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the 22 practice sets from MainTest's rows, as a user would. */
@RunWith(RobolectricTestRunner.class)
public class PracticeSetsTest {
	/** Asset of each MainTest row, in row order. */
	private static final String[] ASSETS = { "Adverbs", "Articles", "Appropriate Order",
			"Choose Best Word or Phrase", "Collective Noun", "Correct Form of Nouns", "Correct Words",
			"General Questions", "Adjectives A", "Adjectives B", "Gerunds", "Homophones", "idioms",
			"If And Unless", "Interjection", "Nouns to Verb", "Participles", "Phrasal Verbs",
			"Plural Forms", "Preposition", "Pronouns", "Verbs" };
	/**
	 * A pick n means RADIOS[n - 1], so answer 1 is radio0.
	 */
	private static final int[] RADIOS = { R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3 };

	private MainTest mainTest;

	@Before
	public void setUp() {
		// Rebuilt before every test; within a test all rows are tapped on this one list.
		mainTest = Robolectric.buildActivity(MainTest.class).setup().get();
	}

	/** Taps the row and returns the start of the set it asks for. */
	private Intent tapRow(int row) {
		ListView list = mainTest.findViewById(R.id.lvPractice);
		View view = list.getAdapter().getView(row, null, list);
		// getView with no view to reuse builds the row, and performItemClick runs the list's item
		// listener with that row's position and id.
		list.performItemClick(view, row, list.getAdapter().getItemId(row));
		return shadowOf(mainTest).getNextStartedActivity();
	}

	private Activity openRow(int row) throws Exception {
		return start(tapRow(row));
	}

	@SuppressWarnings("unchecked")
	private static ActivityController<Activity> launch(Intent intent) throws Exception {
		// The screen class is taken from the intent, so each row runs whichever activity it names.
		Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	private static Activity start(Intent intent) throws Exception {
		return launch(intent).get();
	}

	/** The asset read as the app reads it: first line skipped, the rest joined. */
	private static JSONObject set(int row) throws Exception {
		// The path is relative to the working directory, so these tests must run from the module
		// root.
		List<String> lines = Files.readAllLines(Paths.get("src/main/assets/Practice", ASSETS[row] + ".html"));
		return new JSONObject(String.join("", lines.subList(1, lines.size())));
	}

	private static int[] rightAnswers(JSONArray questions) throws Exception {
		int[] right = new int[questions.length()];
		for (int q = 0; q < right.length; q++) {
			// Answr holds the right option as a 1-based string, for example "3" for radio2.
			right[q] = Integer.parseInt(questions.getJSONObject(q).getString("Answr"));
		}
		return right;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Opens the row, checks that a new run shows question 1 of N, and presses Next once per pick
	 * (1-based option, 0 = nothing checked).
	 */
	private Activity play(int row, int[] picks) throws Exception {
		Activity a = openRow(row);
		JSONObject set = set(row);
		assertEquals(set.getString("Mainhd"), text(a, R.id.tvTitle));
		assertEquals(ASSETS[row], "1", text(a, R.id.current_cau));
		assertEquals(ASSETS[row], "" + set.getJSONArray("Sub").length(), text(a, R.id.total_cau));
		for (int pick : picks) {
			answer(a, pick);
		}
		return a;
	}

	private static void answer(Activity a, int pick) {
		// A pick of 0 checks nothing, so Next goes on with whatever the screen left checked.
		if (pick > 0) {
			((RadioButton) a.findViewById(RADIOS[pick - 1])).setChecked(true);
		}
		a.findViewById(R.id.btNext).performClick();
	}

	private static AlertDialog shownDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The button's listener runs through a posted message; idling lets it finish, for example
		// the review listener's finish and startActivity.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String result() {
		return shadowOf(shownDialog()).getMessage().toString();
	}

	/** Presses Review on the result and starts the review screen it asks for. */
	private static Activity review(Activity a) throws Exception {
		press(shownDialog(), AlertDialog.BUTTON_POSITIVE);
		// The review intent is read from quiz screen a, which the Review button finished.
		return start(shadowOf(a).getNextStartedActivity());
	}

	private static void assertReviewed(Activity r, int right, int pick) {
		// Review paints the right option blue and checks the recorded pick, which may be a
		// different option.
		assertEquals(Color.BLUE, ((RadioButton) r.findViewById(RADIOS[right - 1])).getCurrentTextColor());
		assertEquals(RADIOS[pick - 1], ((RadioGroup) r.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
	}

	@Test
	public void everyRowRunsItsSetScoresAndReviews() throws Exception {
		for (int row = 0; row < ASSETS.length; row++) {
			int[] right = rightAnswers(set(row).getJSONArray("Sub"));
			int n = right.length;
			// Stops one short so Next can be seen reading Finish Test before the last answer; with
			// n = 10, nine picks and then the tenth.
			Activity a = play(row, Arrays.copyOf(right, n - 1));
			assertEquals("Finish Test", ((Button) a.findViewById(R.id.btNext)).getText().toString());
			answer(a, right[n - 1]);
			assertEquals(ASSETS[row], "You got " + n + " out of " + n, result());
			Activity r = review(a);
			assertReviewed(r, right[0], right[0]);
			// Next in review moves on and marks the next question the same way; past the last
			// question it closes the review.
			answer(r, 0);
			assertReviewed(r, right[1], right[1]);
			for (int q = 1; q < n; q++) {
				// One press reached question 2; these n - 1 more reach question n and then go past
				// it, closing the review, so n = 10 gives ten presses in all.
				answer(r, 0);
			}
			assertTrue(ASSETS[row], r.isFinishing());

			// A tap on the same row starts a new run with a fresh score.
			play(row, right);
			// play has already checked that the counter reads 1 again, so the earlier run's
			// position did not carry over.
			assertEquals(ASSETS[row], "You got " + n + " out of " + n, result());
			shownDialog().dismiss();
		}
	}

	@Test
	public void wrongPickLowersScoreAndBlankNextRecordsNothing() throws Exception {
		for (int row = 0; row < ASSETS.length; row++) {
			JSONArray questions = set(row).getJSONArray("Sub");
			// The option count comes from the first question only: a key "3" means four options,
			// otherwise two.
			int options = questions.getJSONObject(0).has("3") ? 4 : 2;
			int[] right = rightAnswers(questions);
			int n = right.length;
			int[] picks = right.clone();
			// right % options + 1 always gives another option in 1..options: with four options 4
			// becomes 1 and 2 becomes 3; with two, 2 becomes 1.
			picks[0] = right[0] % options + 1;
			play(row, picks);
			assertEquals(ASSETS[row], "You got " + (n - 1) + " out of " + n, result());
			shownDialog().dismiss();

			// Nothing checked on the first question, the right pick on the second, then Next
			// untouched: only that answer counts, and review shows it on the second question only.
			int[] blanks = new int[n];
			// All zeros except question 2, which gets its right pick.
			blanks[1] = right[1];
			Activity a = play(row, blanks);
			assertEquals(ASSETS[row], "You got 1 out of " + n, result());
			Activity r = review(a);
			RadioGroup group = r.findViewById(R.id.radioGroup1);
			// Question 1 was left blank, so review checks nothing there.
			assertEquals(ASSETS[row], View.NO_ID, group.getCheckedRadioButtonId());
			answer(r, 0);
			assertReviewed(r, right[1], right[1]);
			answer(r, 0);
			assertEquals(ASSETS[row], View.NO_ID, group.getCheckedRadioButtonId());
		}
	}

	@Test
	public void recreatedScreenKeepsTheAnswersGiven() throws Exception {
		for (int row = 0; row < ASSETS.length; row++) {
			int[] right = rightAnswers(set(row).getJSONArray("Sub"));
			int n = right.length;
			// The controller is kept so this same screen can be recreated.
			ActivityController<Activity> screen = launch(tapRow(row));
			answer(screen.get(), right[0]);
			// As after a rotation: the new screen goes on at question 2, and review still shows the
			// answer given before it.
			Activity a = screen.recreate().get();
			assertEquals(ASSETS[row], "2", text(a, R.id.current_cau));
			for (int q = 1; q < n; q++) {
				answer(a, right[q]);
			}
			assertEquals(ASSETS[row], "You got " + n + " out of " + n, result());
			assertReviewed(review(a), right[0], right[0]);
		}
	}

	@Test
	public void backAsksAndOnlyYesLeaves() throws Exception {
		for (int row = 0; row < ASSETS.length; row++) {
			int[] right = rightAnswers(set(row).getJSONArray("Sub"));
			// One answer is given, so the run is in progress when Up and Back are pressed.
			Activity a = play(row, new int[] { right[0] });
			// The action bar's Up asks the same as Back; No stays on the question.
			shadowOf(a).clickMenuItem(android.R.id.home);
			assertEquals("Do you want to finish test!", shadowOf(shownDialog()).getMessage().toString());
			press(shownDialog(), AlertDialog.BUTTON_NEGATIVE);
			assertFalse(ASSETS[row], a.isFinishing());
			// Its views are still there, so No only closed the dialog.
			assertNotNull(a.findViewById(R.id.btNext));

			a.onBackPressed();
			press(shownDialog(), AlertDialog.BUTTON_POSITIVE);
			assertTrue(ASSETS[row], a.isFinishing());
		}
	}
}
