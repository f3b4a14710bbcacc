/*
 * Review button of the score dialog. It resets the static question index to 0 and starts a new
 * GeneralQuestPractice with "reviewed" set and the recorded choices under "selectedarray". It then
 * shows the interstitial ad when one is loaded and finishes the current activity.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class GeneralQuestReviewListener implements
DialogInterface.OnClickListener {
	final GeneralQuestClickListener parent;
	private final int[] selectedAnswers;

	GeneralQuestReviewListener(
			GeneralQuestClickListener parent, int[] selectedAnswers) {
		this.parent = parent;
		this.selectedAnswers = selectedAnswers;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		GeneralQuestPractice.currentIndex = 0;
		Intent intent = new Intent(this.parent.practice,
				GeneralQuestPractice.class);
		intent.putExtra("reviewed", true);
		intent.putExtra("selectedarray", this.selectedAnswers);
		this.parent.practice.startActivity(intent);
		if (this.parent.practice.mInterstitialAd.isLoaded()) {
			this.parent.practice.mInterstitialAd.show(); 
		}
		this.parent.practice.finish();
	}
}
