/*
 * Dialog button handler that closes the PluralPractice screen with a right-slide exit animation.
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class PluralFinishListener implements DialogInterface.OnClickListener {
    final PluralPractice practice;
    PluralFinishListener(PluralPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes this activity, then sets the slide animation for its closing.
        practice.finish();
        // overridePendingTransition has to follow finish directly to apply to this closing.
        practice.overridePendingTransition(R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_right);
    }
}
