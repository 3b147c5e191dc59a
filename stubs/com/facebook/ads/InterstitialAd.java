// Stand-in for the Audience Network SDK, an ad service: it reaches no server.
// It counts the loads it is asked for and keeps its listener, which the SDK calls when the ad is dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	public InterstitialAdListener listener;
	public int loads;

	public InterstitialAd(Context context, String placementId) {
	}

	/**
	 * Unlike the SDK, loading never calls onAdLoaded or onError.
	 */
	public void loadAd() {
		loads++;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}
}
