/*
 * Handles the Review button of the adverbs result dialog. It finishes the current screen and
 * starts a new AdverbsPractice with "reviewed" set to true and the recorded answers under
 * "selectedarray".
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class AdverbsReviewListener implements DialogInterface.OnClickListener {
    final AdverbsClickListener owner;
    private final int[] answers;

    AdverbsReviewListener(AdverbsClickListener owner, int[] answers) {
        this.owner = owner;
        this.answers = answers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index is static, so creating a new activity instance does not reset it; it is set
        // back to the first question here.
        AdverbsPractice.currentIndex = 0;
        Intent myIntent = new Intent(this.owner.practice, AdverbsPractice.class);
        myIntent.putExtra("reviewed", true);
        myIntent.putExtra("selectedarray", this.answers);
        this.owner.practice.finish();
        this.owner.practice.startActivity(myIntent);
    }
}
