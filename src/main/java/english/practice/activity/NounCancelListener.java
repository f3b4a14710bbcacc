/*
 * Dialog button handler that cancels the dialog it belongs to, so the noun practice activity stays
 * open with its state unchanged.
 */
package english.practice.activity;

import android.content.DialogInterface;

class NounCancelListener implements DialogInterface.OnClickListener
{

	final NounCollecPractice activity;

	NounCancelListener(NounCollecPractice pPractice) {
		super();
		this.activity = pPractice;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
	}

}
