/*
 * Robolectric tests for the tense quiz: each run opens it from the home screen, reads the same
 * rows the quiz shows through DataAdapter, then answers every question by option text and checks
 * the score in the Result dialog. start fills the quiz and questions fields that play relies on,
 * so it must come first, and every further run needs a fresh start.
 */
package com.solmevan.engquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevan.grammarandtest.MainActivity;
import com.solmevan.grammarandtest.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTenseTestTest {

	private static final int[] RADIOS = { R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3 };

	private MainTenseTest quiz;
	private ArrayList questions;

	/** Opens the quiz the way the home screen does and reads its rows through DataAdapter. */
	private void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.Clicktensequiz(null);
		quiz = Robolectric.buildActivity(MainTenseTest.class, shadowOf(main).getNextStartedActivity()).setup().get();
		DataAdapter adapter = new DataAdapter(quiz).createDatabase().open();
		questions = adapter.getQuestions();
		adapter.close();
	}

	/** Answers every question right, except a wrong case at wrongAt and none at blankAt; returns the result. */
	private String play(int wrongAt, int blankAt) {
		RadioGroup group = (RadioGroup) quiz.findViewById(R.id.radioGroup1);
		TextView next = (TextView) quiz.findViewById(R.id.btNext);
		for (int i = 0; i < questions.size(); i++) {
			assertEquals(View.NO_ID, group.getCheckedRadioButtonId());
			String trueCase = ((Question) questions.get(i)).getTrueCase();
			// When i equals blankAt this loop does not run, so Next is pressed with nothing
			// checked.
			for (int k = 0; k < RADIOS.length && i != blankAt; k++) {
				RadioButton radio = (RadioButton) quiz.findViewById(RADIOS[k]);
				// The != flips the test on question wrongAt: there the first option whose text
				// differs from the true case is clicked, everywhere else the one that matches.
				if (radio.getText().toString().equals(trueCase) != (i == wrongAt)) {
					radio.performClick();
					break;
				}
			}
			// Next must read Finish Test on the last question and on no other.
			assertEquals(i + 1 == questions.size(), "Finish Test".equals(next.getText().toString()));
			next.performClick();
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Result", shadowOf(dialog).getTitle().toString());
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void homeOpensQuizThatShowsTheDatabaseAndScoresAllRight() {
		start();
		Question first = (Question) questions.get(0);
		assertEquals(12, questions.size());
		assertEquals(first.getQuestion(), ((TextView) quiz.findViewById(R.id.tvQuestion)).getText().toString());
		assertEquals(first.getCaseD(), ((TextView) quiz.findViewById(R.id.radio3)).getText().toString());
		assertEquals("12", ((TextView) quiz.findViewById(R.id.total_cau)).getText().toString());
		// An index of -1 matches no question, so every pick is right.
		assertEquals("You got 12 out of 12", play(-1, -1));
	}

	@Test
	public void wrongOrMissingPickScoresNothingForThatQuestion() {
		start();
		// play(3, -1) misses question 4 and play(-1, 0) leaves question 1 blank; either way 11 of
		// the 12 count.
		assertEquals("You got 11 out of 12", play(3, -1));
		start();
		assertEquals("You got 11 out of 12", play(-1, 0));
	}
}
