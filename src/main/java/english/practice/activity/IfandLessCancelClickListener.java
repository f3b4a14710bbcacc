/*
 * Cancels the dialog whose button it handles; the practice activity passed in is only kept in a
 * field.
 */
package english.practice.activity;

import android.content.DialogInterface;

class IfandLessCancelClickListener implements DialogInterface.OnClickListener {
	final IfandLessPractice practice;

	IfandLessCancelClickListener(IfandLessPractice practice) {
		this.practice = practice;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();

	}
}
