/*
 * Restarts IfandLessPractice in review mode when its dialog button is pressed. It resets the
 * shared static question index to 0, puts the review flag and the user's answers into an intent,
 * finishes the current activity, then starts the new one.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class IfandLessReviewClickListener implements DialogInterface.OnClickListener {
	final IfandLessAnswerClickListener owner;

	private final int[] selectedArray;

	IfandLessReviewClickListener(IfandLessAnswerClickListener owner,
			int[] selectedArray) {
		this.owner = owner;

		this.selectedArray = selectedArray;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

		IfandLessPractice.currentIndex = 0;

		final Intent intent = new Intent(this.owner.practice,
				IfandLessPractice.class);

		intent.putExtra("reviewed", true);

		intent.putExtra("selectedarray", this.selectedArray);

		this.owner.practice.finish();

		this.owner.practice.startActivity(intent);

	}
}
