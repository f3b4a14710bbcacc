/*
 * Dialog button handler that relaunches AppropriatePractice in review mode, setting "reviewed" and
 * handing over the recorded choices as "selectedarray". It reaches the current screen through the
 * click listener's practice field, which serves as the Intent's context and is then finished.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class AppropriatePracticeReviewListener implements DialogInterface.OnClickListener {
    final AppropriatePracticeClickListener clickListener;
    /**
     * Sent unchanged as the extra, one recorded choice per question index.
     */
    private final int[] answers;

    AppropriatePracticeReviewListener(AppropriatePracticeClickListener clickListener, int[] answers) {
        this.clickListener = clickListener;
        this.answers = answers;
    }

    /**
     * Reopens the practice in review mode with the recorded answers. The static currentIndex is
     * reset first so the new instance starts at the first question.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppropriatePractice.currentIndex = 0;
        Intent i = new Intent(this.clickListener.practice, AppropriatePractice.class);
        i.putExtra("reviewed", true);
        i.putExtra("selectedarray", this.answers);
        // Finishing the test screen removes it from the back stack, so Back from the review does
        // not return to it.
        this.clickListener.practice.finish();
        this.clickListener.practice.startActivity(i);
    }
}
