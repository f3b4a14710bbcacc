/*
 * Handles the Review button of the adjective B result dialog by restarting the practice screen in
 * review mode. It resets the static question index to 0 and passes "reviewed" as true and the
 * recorded answers under "selectedarray". It shows the interstitial ad only if one has loaded,
 * then finishes the current screen.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class AdjectiveBReviewListener implements DialogInterface.OnClickListener {
    final AdjectiveBClickListener owner;
    private final int[] answers;

    AdjectiveBReviewListener(AdjectiveBClickListener owner, int[] answers) {
        this.owner = owner;
        this.answers = answers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdjectiveBPractice.currentIndex = 0;
        Intent myIntent = new Intent(this.owner.practice, AdjectiveBPractice.class);
        myIntent.putExtra("reviewed", true);
        myIntent.putExtra("selectedarray", this.answers);
        this.owner.practice.startActivity(myIntent);
        if (owner.practice.interstitialAd.isLoaded()) {
            owner.practice.interstitialAd.show();
        }
        this.owner.practice.finish();
    }
}
