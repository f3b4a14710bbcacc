/*
 * Closes the practice activity when the dialog button is pressed and replaces the default closing
 * transition with slide-right animations.
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class ArticlesPracticeExitListener implements DialogInterface.OnClickListener {
    final ArticlesPractice practice;

    ArticlesPracticeExitListener(ArticlesPractice activity) {
        this.practice = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.practice.finish();
        // Has to follow finish() directly to affect this close.
        this.practice.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
