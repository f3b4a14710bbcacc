/*
 * Cancels the dialog whose button it handles; the practice activity passed in is only kept in a
 * field.
 */
package english.practice.activity;

import android.content.DialogInterface;

class HomoCancelClickListener implements DialogInterface.OnClickListener {
	final HomoPractice practice;

	HomoCancelClickListener(HomoPractice practice) {
		this.practice = practice;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();

	}
}
