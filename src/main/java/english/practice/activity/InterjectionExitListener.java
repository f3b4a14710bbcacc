/*
 * Closes the practice screen when the dialog button is tapped, sliding it out to the right.
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class InterjectionExitListener implements DialogInterface.OnClickListener {
	final InterjectionPractice practice;

	InterjectionExitListener(InterjectionPractice practice) {
		this.practice = practice;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		practice.finish();
		// Runs after finish so that this exit uses these slide-right animations.
		practice.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
	}
}
