/*
 * Answers the Review button of the result dialog by replacing PrepositionPractice with a fresh
 * instance in review mode that carries the recorded choices.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class PrepositionReviewListener implements DialogInterface.OnClickListener {
    final PrepositionAnswerListener outer;

    private final int selections[];

    PrepositionReviewListener(PrepositionAnswerListener prepositionanswerlistener, int selections[])
    {
        outer = prepositionanswerlistener;
        this.selections = selections;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The index is static and outlives this activity, so it is reset to the first question
        // before the restart.
        PrepositionPractice.currentIndex = 0;
        Intent intent = new Intent(outer.practice, PrepositionPractice.class);
        intent.putExtra("reviewed", true);
        intent.putExtra("selectedarray", selections);
        outer.practice.finish();
        outer.practice.startActivity(intent);
    }


}
