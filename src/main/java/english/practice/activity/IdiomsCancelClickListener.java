/*
 * Cancels the dialog whose button it handles; the practice activity passed in is only kept in a
 * field.
 */
package english.practice.activity;

import android.content.DialogInterface;

class IdiomsCancelClickListener implements DialogInterface.OnClickListener {
	final IdiomsPractice practice;

	IdiomsCancelClickListener(IdiomsPractice practice) {
		this.practice = practice;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();

	}
}
