/*
 * Dialog button handler that finishes the MainActivity it was built with, whichever button index
 * arrives.
 */
package com.solmevan.grammarandtest;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener{
	final MainActivity activity;
 
	ExitClickListener(MainActivity activity) {
		this.activity = activity;
	}
 
	@Override
	public void onClick(DialogInterface dialog, int which) {
	    activity.finish();
		
	}
	
}
