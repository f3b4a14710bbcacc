/*
 * Dialog button handler that finishes the phrases practice activity and slides it out to the
 * right.
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class PhrasesExitListener implements DialogInterface.OnClickListener
{
	
	final PhrasesPractice activity;

	PhrasesExitListener(PhrasesPractice pPractice) {
		super();
		this.activity = pPractice;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		// The animation override has to come right after finish to take the place of the default
		// transition.
		activity.finish();
		activity.overridePendingTransition(R.anim.anim_slide_in_right,
				R.anim.anim_slide_out_right);
	}
}
