/*
 * Dialog button handler that cancels its dialog and leaves the phrase-word practice activity as it
 * was.
 */
package english.practice.activity;

import android.content.DialogInterface;

class PhraseWordCancelListener implements DialogInterface.OnClickListener
{

	final PhraseWordPractice activity;

	PhraseWordCancelListener(PhraseWordPractice pPractice) {
		super();
		this.activity = pPractice;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		dialog.cancel();
	}
	
}
