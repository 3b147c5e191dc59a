// Stand-in for the Google Mobile Ads SDK, an ad service that is not served here: it reaches no server.
// It counts the loads it is asked for and keeps its listener, which the SDK calls when the ad closes.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public AdListener listener;
	public int loads;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Unlike the SDK, loading never calls onAdLoaded or onAdFailedToLoad.
	 */
	public void loadAd(AdRequest request) {
		loads++;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
