package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class PrepositionFinishListener implements DialogInterface.OnClickListener {
    final PrepositionPractice practice;

    PrepositionFinishListener(PrepositionPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishes this activity, then sets the slide animation used as it closes.
        practice.finish();
        practice.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

}
