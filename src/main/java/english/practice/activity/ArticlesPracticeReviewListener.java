/*
 * Relaunches ArticlesPractice in review mode with the recorded choices, then shows the test
 * screen's interstitial if it has loaded, and finally finishes that screen. The Intent's context,
 * the interstitialAd and the finish call are all reached through the click listener's practice
 * field. Because of this, that activity must still hold its ad when the Review button is pressed.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class ArticlesPracticeReviewListener implements DialogInterface.OnClickListener {
    final ArticlesPracticeClickListener clickListener;
    /**
     * Sent unchanged as "selectedarray"; the review screen reads one recorded choice per question
     * from it.
     */
    private final int[] answers;

    ArticlesPracticeReviewListener(ArticlesPracticeClickListener articlesPracticeClickListener, int[] answers) {
        this.clickListener = articlesPracticeClickListener;
        this.answers = answers;
    }

    /**
     * Reopens the practice in review mode with the recorded answers, resetting the static
     * currentIndex so the new instance starts at the first question.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArticlesPractice.currentIndex = 0;
        // currentIndex is reset just before this Intent is built, because the new screen reads it
        // in onCreate to pick the first question shown.
        Intent i = new Intent(this.clickListener.practice, ArticlesPractice.class);
        i.putExtra("reviewed", true);
        i.putExtra("selectedarray", this.answers);
        this.clickListener.practice.startActivity(i);
        // The interstitial is shown only once an ad has loaded. It is shown after the review
        // screen is started and before this one finishes.
        if (this.clickListener.practice.interstitialAd.isLoaded()) {
            this.clickListener.practice.interstitialAd.show();
        }
        this.clickListener.practice.finish();
    }
}
