/*
 * Reacts to banner ad events for the test screen: a loaded ad reveals its frame, and a failed load
 * asks for an ad again.
 */
package english.practice.activity;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.solmevan.grammarandtest.R;

import english.grammar.ads.AdViewListener;

class MainTestAdListener extends AdViewListener {
	final MainTest test;

	MainTestAdListener(MainTest test, Context context) {
		super(context);
		this.test = test;
    }

	@Override
	public void onAdFailedToLoad(int errorcode) {
		// Reuses the screen's stored request, so every failure starts another load.
		test.adView.loadAd(test.adRequest);
    }

	@Override
	public void onAdLoaded() {
		FrameLayout frameLayout = (FrameLayout) test.findViewById(R.id.frame_adview);
		frameLayout.setVisibility(View.VISIBLE);
		// Animates the frame in from the bottom as it appears.
		frameLayout.startAnimation(AnimationUtils.makeInChildBottomAnimation(test.adView.getContext()));
    }

}
