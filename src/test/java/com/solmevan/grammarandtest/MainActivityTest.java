/*
 * Robolectric tests of the home screen: its five buttons and where they lead, the dialog that Back
 * raises, the share chooser and the store page. Each test builds a fresh MainActivity with start;
 * screens it starts are read back with getNextStartedActivity rather than launched, except the
 * practice list, which is built to check its ad frame.
 */
package com.solmevan.grammarandtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import english.practice.activity.MainTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Rate, the exit dialog's neutral button and the end of the share text must all point at this
	 * one page.
	 */
	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.grammarandtest";

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startsWithFiveButtonsThatOpenTheirSections() {
		MainActivity main = start();
		LinearLayout root = (LinearLayout) main.findViewById(R.id.btGrammar).getParent();
		// Five children means the layout holds the five buttons and nothing else.
		assertEquals(5, root.getChildCount());
		String[] labels = { "Grammar", "Practice Tests", "Tense Quiz", "Share", "Rate" };
		for (int i = 0; i < labels.length; i++) {
			assertEquals(labels[i], ((Button) root.getChildAt(i)).getText().toString());
		}
		main.findViewById(R.id.btGrammar).performClick();
		assertEquals(Grammar.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.btTest).performClick();
		assertEquals(MainTest.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	private AlertDialog backDialog(MainActivity main) {
		main.onBackPressed();
		// Back must raise a dialog rather than leave at once.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void backAsksThenExitRateOrClose() {
		MainActivity main = start();
		// One screen answers three dialogs in turn: negative stays, neutral opens the store and
		// stays, positive finishes.
		backDialog(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog button listeners run through a posted message, so the main looper is idled before
		// the outcome is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());

		backDialog(main).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE_PAGE, rate.getDataString());
		assertFalse(main.isFinishing());

		backDialog(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void shareOpensChooserWithTheText() {
		MainActivity main = start();
		main.findViewById(R.id.btShare).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Only the end is fixed: the share text may open with any words but must close with the
		// store page.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
	}

	@Test
	public void rateOpensTheStorePage() {
		MainActivity main = start();
		main.findViewById(R.id.btRate).performClick();
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE_PAGE, rate.getDataString());
	}

	@Test
	public void practiceListShowsBannerOnceLoaded() {
		MainActivity main = start();
		main.findViewById(R.id.btTest).performClick();
		MainTest list = Robolectric.buildActivity(MainTest.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// frame_adview must be visible right after setup; the stub AdView reports a load as soon
		// as loadAd is called.
		assertEquals(View.VISIBLE, list.findViewById(R.id.frame_adview).getVisibility());
	}
}
