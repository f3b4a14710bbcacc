/*
 * Dialog button handler that only cancels its dialog, so the GeneralQuestPractice activity stays
 * open with its quiz state unchanged.
 */
package english.practice.activity;

import android.content.DialogInterface;

class GeneralQuestCancelListener implements DialogInterface.OnClickListener {
	final GeneralQuestPractice practice;

	GeneralQuestCancelListener(GeneralQuestPractice practice) {
		this.practice = practice;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
