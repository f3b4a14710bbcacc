/*
 * Review button handler for the noun-form quiz's result dialog: it resets the quiz position and
 * restarts FormOfNounPractice flagged as reviewed, carrying the answers the click listener
 * collected.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class FormOfNounPracticeReviewListener implements DialogInterface.OnClickListener {
    final FormOfNounPracticeClickListener clickListener;
    private final int[] answers;

    FormOfNounPracticeReviewListener(FormOfNounPracticeClickListener formOfNounPracticeClickListener, int[] answers) {
        this.clickListener = formOfNounPracticeClickListener;
        this.answers = answers;
    }

    /**
     * Reopens the practice in review mode with the recorded answers, resetting the static
     * currentIndex so the new instance starts at question one.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        FormOfNounPractice.currentIndex = 0;
        Intent i = new Intent(this.clickListener.practice, FormOfNounPractice.class);
        i.putExtra("reviewed", true);
        i.putExtra("selectedarray", this.answers);
        // The quiz screen is finished before the review starts, so Back from the review leads past
        // the completed run.
        this.clickListener.practice.finish();
        this.clickListener.practice.startActivity(i);
    }
}
