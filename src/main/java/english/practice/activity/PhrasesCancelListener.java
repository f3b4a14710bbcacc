/*
 * Dialog button handler that cancels its dialog, so the phrases practice activity stays open and
 * unchanged.
 */
package english.practice.activity;

import android.content.DialogInterface;

class PhrasesCancelListener implements DialogInterface.OnClickListener
{

	final PhrasesPractice activity;

	PhrasesCancelListener(PhrasesPractice pPractice) {
		super();
		this.activity = pPractice;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		dialog.cancel();
	}
	
}
