/*
 * Restarts the gerunds practice in review mode when its dialog button is pressed. It resets the
 * shared static question index to 0, puts the review flag and the user's answer array into an
 * intent, finishes the current activity, then starts the new one with that intent.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class GerundsReviewClickListener implements DialogInterface.OnClickListener {
	final GerundsClickListener holder;

	private final int[] selectedArray;

	GerundsReviewClickListener(GerundsClickListener holder, int[] selectedArray) {
		this.holder = holder;

		this.selectedArray = selectedArray;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

		GerundsPractice.currentIndex = 0;

		final Intent intent = new Intent(holder.practice, GerundsPractice.class);

		intent.putExtra("reviewed", true);

		intent.putExtra("selectedarray", selectedArray);

		holder.practice.finish();

		holder.practice.startActivity(intent);

	}
}
