/*
 * Stores the given Context for subclasses that override AdListener callbacks; no callback is
 * overridden here.
 */
package english.grammar.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Base of the banner listeners. It keeps the context of the screen that shows the banner.
 */
public class AdViewListener extends AdListener {
	protected final Context context;

	public AdViewListener(Context context) {
		this.context = context;
	}
}
