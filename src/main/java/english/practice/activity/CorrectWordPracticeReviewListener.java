/*
 * Handles the Review button of a result dialog: relaunches CorrectWordPractice in review mode with
 * the answers the quiz recorded, reaching the running screen through the click listener's practice
 * field.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class CorrectWordPracticeReviewListener implements DialogInterface.OnClickListener {
    final CorrectWordPracticeClickListener clickListener;
    private final int[] answers;

    CorrectWordPracticeReviewListener(CorrectWordPracticeClickListener correctWordPracticeClickListener, int[] answers) {
        this.clickListener = correctWordPracticeClickListener;
        this.answers = answers;
    }

    /**
     * Reopens the practice in review mode with the recorded answers, resetting the static
     * currentIndex so the new instance starts at question one.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        CorrectWordPractice.currentIndex = 0;
        Intent i = new Intent(this.clickListener.practice, CorrectWordPractice.class);
        i.putExtra("reviewed", true);
        i.putExtra("selectedarray", this.answers);
        // Finishing first takes the quiz screen off the back stack, so Back from the review does
        // not return to the completed run.
        this.clickListener.practice.finish();
        this.clickListener.practice.startActivity(i);
    }
}
