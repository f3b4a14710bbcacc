/*
 * Handles the Review button of the verbs result dialog. It resets the static question index to 0,
 * finishes the current screen and starts a new VerbsPractice with "reviewed" set to true and the
 * recorded answers under "selectedarray".
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class VerbsReviewListener implements DialogInterface.OnClickListener {
    final VerbsClickListener owner;
    private final int[] answers;

    VerbsReviewListener(VerbsClickListener owner, int[] answers) {
        this.owner = owner;
        this.answers = answers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VerbsPractice.currentIndex = 0;
        Intent myIntent = new Intent(this.owner.practice, VerbsPractice.class);
        myIntent.putExtra("reviewed", true);
        myIntent.putExtra("selectedarray", this.answers);
        this.owner.practice.finish();
        this.owner.practice.startActivity(myIntent);

        // The interstitial ad is shown only if it has finished loading; otherwise the review
        // screen just opens.
        if (owner.practice.interstitialAd.isLoaded()) {
            owner.practice.interstitialAd.show();
        }
    }
}
