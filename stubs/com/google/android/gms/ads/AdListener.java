/*
 * Stand-in for the ads SDK's AdListener: the callbacks an ad view reports to.
 */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
