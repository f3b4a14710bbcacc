/*
 * Dialog button handler that only cancels its dialog, leaving the FormOfNounPractice activity open
 * and its quiz state untouched.
 */
package english.practice.activity;

import android.content.DialogInterface;

class FormOfNounCancelListener implements DialogInterface.OnClickListener {
	final FormOfNounPractice practice;

	FormOfNounCancelListener(FormOfNounPractice practice) {
		this.practice = practice;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
