/*
 * Dialog listener that restarts the two-option adjective practice in review mode, setting
 * "reviewed" and passing the recorded choices as "selectedarray". The practice being left is
 * reached through the owner's practice field, which serves as the Intent's context and is finished
 * before the new screen starts.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Review button of the adjective result dialog.
 */
class AdjectiveReviewListener implements DialogInterface.OnClickListener {
    final AdjectiveClickListener owner;
    /**
     * Sent unchanged as the extra; the review screen reads one 1-based choice per question from
     * it.
     */
    private final int[] selectedAnswers;
    
	AdjectiveReviewListener(AdjectiveClickListener owner, int[] selectedAnswers) {
 	this.owner = owner;
 	this.selectedAnswers = selectedAnswers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	// currentIndex is a static field, so it outlives this instance. It is reset to 0 before
    	// the review screen is launched.
    	AdjectiveAPractice.currentIndex = 0;
    	// The new screen reads currentIndex in its onCreate, so the reset has to happen before
    	// startActivity.
    	Intent i = new Intent(owner.practice, AdjectiveAPractice.class);
    	i.putExtra("reviewed", true);
    	i.putExtra("selectedarray", selectedAnswers);
    	owner.practice.finish();
    	owner.practice.startActivity(i);

    }
}
