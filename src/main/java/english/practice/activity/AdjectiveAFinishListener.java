/*
 * Dialog button handler that closes the AdjectiveAPractice screen it was given and slides it out
 * to the right.
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class AdjectiveAFinishListener implements DialogInterface.OnClickListener {
    final AdjectiveAPractice practice;
    AdjectiveAFinishListener(AdjectiveAPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishes AdjectiveAPractice, then requests the slide animation for its closing.
        practice.finish();
        // The transition only applies if it is requested straight after finish.
        practice.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
