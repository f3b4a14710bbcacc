/*
 * Dialog button handler that closes the verbs practice screen with a slide-right exit animation.
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class VerbsFinishListener implements DialogInterface.OnClickListener {
    final VerbsPractice practice;

    VerbsFinishListener(VerbsPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.practice.finish();
        // Called right after finish, so these animations replace the default transition for
        // leaving the screen.
        this.practice.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
