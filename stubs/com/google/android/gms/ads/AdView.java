// Stand-in for the Google Mobile Ads SDK, an ad service that is not served here: it reaches no server.
// A banner is an empty layout, so that it can be added to one and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The SDK needs the size and unit id set first; this ignores both.
	 */
	public void loadAd(AdRequest request) {
	}
}
