/*
 * Dialog button handler that forwards to MainActivity.Clickrate with null as the view, so
 * Clickrate must work without its View argument.
 */
package com.solmevan.grammarandtest;

import android.content.DialogInterface;

/**
 * RATE button. Opens the store page, as the home screen's Rate button does.
 */
class RateClickListener implements DialogInterface.OnClickListener{
	final MainActivity activity;
 
	RateClickListener(MainActivity activity) {
		this.activity = activity;
	}
 
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.Clickrate(null);
	}
}
