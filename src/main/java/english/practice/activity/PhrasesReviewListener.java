/*
 * Restarts the phrases practice in review mode from the score dialog with the recorded choices,
 * and shows an interstitial ad if one is ready.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class PhrasesReviewListener implements DialogInterface.OnClickListener
{

	final PhrasesAnswerListener host;

	PhrasesReviewListener(PhrasesAnswerListener pListener,
			int[] selectedarray)
	{
		this.host = pListener;
		this.selectedArray = selectedarray;
	}

	private final int[] selectedArray;

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		// The static index is set back to 0 so the review instance starts at the first question.
		PhrasesPractice.currentIndex = 0;
		Intent intent = new Intent(host.activity, PhrasesPractice.class);
		intent.putExtra("reviewed", true);
		intent.putExtra("selectedarray", selectedArray);
		host.activity.finish();
		host.activity.startActivity(intent);
		// The ad appears only if it has already loaded; if not, the review simply starts without
		// it.
		if (host.activity.interstitialAd.isLoaded()) {
			host.activity.interstitialAd.show();
		}
	}
}
