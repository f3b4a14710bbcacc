/*
 * Restarts HomoPractice in review mode when its dialog button is pressed. It resets the shared
 * static question index to 0, puts the review flag and the user's answers into an intent, finishes
 * the current activity, starts the new one, and shows the interstitial ad only if one has loaded.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class HomoReviewClickListener implements DialogInterface.OnClickListener {
	final HomoAnswerClickListener owner;

	private final int[] selectedArray;

	HomoReviewClickListener(HomoAnswerClickListener owner, int[] selectedArray) {
		this.owner = owner;

		this.selectedArray = selectedArray;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

		HomoPractice.currentIndex = 0;

		final Intent intent = new Intent(this.owner.practice, HomoPractice.class);

		intent.putExtra("reviewed", true);

		intent.putExtra("selectedarray", this.selectedArray);

		this.owner.practice.finish();

		this.owner.practice.startActivity(intent);
		if (owner.practice.interstitialAd.isLoaded()) {
			owner.practice.interstitialAd.show();
		}

	}
}
