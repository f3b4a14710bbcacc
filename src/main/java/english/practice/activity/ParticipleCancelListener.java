/*
 * Dialog button handler that cancels its dialog, leaving the participle practice activity open and
 * unchanged.
 */
package english.practice.activity;

import android.content.DialogInterface;

class ParticipleCancelListener implements DialogInterface.OnClickListener
{

	final ParticiplePractice activity;

	ParticipleCancelListener(ParticiplePractice pPractice) {
		super();
		this.activity = pPractice;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
	
}
