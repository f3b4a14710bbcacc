/*
 * Dialog button handler whose onClick cancels the dialog it was pressed in; the stored activity is
 * not read.
 */
package com.solmevan.grammarandtest;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
	final MainActivity activity;
 
	CancelClickListener(MainActivity activity) {
		this.activity = activity;
	}
 
	@Override
	public void onClick(DialogInterface dialog, int which) {
	
		
		dialog.cancel();
	}
}
