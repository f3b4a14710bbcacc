/*
 * Cancels the dialog whose button it handles; the practice activity passed in is only kept in a
 * field.
 */
package english.practice.activity;

import android.content.DialogInterface;

class GerundsCancelClickListener implements DialogInterface.OnClickListener {
	final GerundsPractice practice;

	GerundsCancelClickListener(GerundsPractice practice) {
		this.practice = practice;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();

	}
}
