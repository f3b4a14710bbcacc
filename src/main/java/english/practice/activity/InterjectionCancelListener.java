/*
 * Cancels the dialog whose button was tapped, which closes it and leaves the practice screen open.
 */
package english.practice.activity;

import android.content.DialogInterface;

class InterjectionCancelListener implements DialogInterface.OnClickListener {
	final InterjectionPractice practice;

	InterjectionCancelListener(InterjectionPractice practice) {
		this.practice = practice;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
