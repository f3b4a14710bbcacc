/*
 * Handles the Review button of the result dialog by restarting PluralPractice in review mode with
 * the recorded choices.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class PluralReviewListener implements DialogInterface.OnClickListener {
    final PluralAnswerListener outer;
    private final int[] selections;
    PluralReviewListener(PluralAnswerListener outer, int[] selections) {
        this.outer = outer;
        this.selections = selections;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // currentIndex is static and outlives this activity, so it is set back to the first
        // question before the new one starts.
        PluralPractice.currentIndex = 0;
        Intent i = new Intent(outer.practice, PluralPractice.class);	//To call PluralPractice activity
        i.putExtra("reviewed", true); //To start the activity in review mode
        i.putExtra("selectedarray", selections);
        outer.practice.finish();
        outer.practice.startActivity(i);
    }
}
