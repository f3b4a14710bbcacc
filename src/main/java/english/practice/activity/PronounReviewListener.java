/*
 * Handles the Review button of the pronoun result dialog by restarting PronounPractice in review
 * mode with the choices just made.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class PronounReviewListener implements DialogInterface.OnClickListener {
    final PronounAnswerListener outer;

    private final int selections[];

    PronounReviewListener(PronounAnswerListener pronounanswerlistener, int selections[])
    {
        outer = pronounanswerlistener;
        this.selections = selections;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        PronounPractice.currentIndex = 0;
        Intent intent = new Intent(outer.practice, PronounPractice.class);
        intent.putExtra("reviewed", true);
        intent.putExtra("selectedarray", selections);
        // Finishing first removes the test screen, so going back from the review does not return
        // to it.
        outer.practice.finish();
        outer.practice.startActivity(intent);
    }


}
