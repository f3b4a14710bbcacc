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
        // Requests the slide animation for closing AdjectiveAPractice, then finishes it.
        practice.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        practice.finish();
    }
}
