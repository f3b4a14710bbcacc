/*
 * Static factory that creates an InterstitialAd bound to the given activity and starts an empty ad
 * request. Loading runs asynchronously, so the returned ad is usually not ready yet.
 */
package english.grammar.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Makes the full-screen ads of the home screen and the practice sets.
 */
public class AdLoader {

	/**
	 * Returns a new interstitial that has started loading. Callers show it only once isLoaded.
	 */
	public static InterstitialAd load(Activity activity) {
		InterstitialAd interstitialAd = new InterstitialAd(activity);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		return interstitialAd;
	}
}
