/*
 * Dialog button handler that closes PronounPractice with a right-slide exit animation.
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class PronounFinishListener implements DialogInterface.OnClickListener {
    final PronounPractice practice;

    PronounFinishListener(PronounPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishes the activity, then sets the slide animation for its closing.
        practice.finish();
        // overridePendingTransition must be called straight after finish to apply to this closing
        // transition.
        practice.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

}
