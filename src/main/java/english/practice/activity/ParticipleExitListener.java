/*
 * Dialog button handler that finishes the participle practice activity and replaces its closing
 * animation with a rightward slide.
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class ParticipleExitListener implements DialogInterface.OnClickListener
{

	final ParticiplePractice activity;

	ParticipleExitListener(ParticiplePractice pPractice) {
		super();
		this.activity = pPractice;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		// The transition override must come right after finish to take the place of the default
		// exit animation.
		activity.finish();
		activity.overridePendingTransition(R.anim.anim_slide_in_right,
				R.anim.anim_slide_out_right);
	}

}
