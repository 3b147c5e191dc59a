// Stand-in for the Audience Network SDK, an ad service: it reaches no server.
// A banner is an empty layout, so that it can be added to one and takes no room.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
	/**
	 * The placement id and size are ignored here.
	 */
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	public void loadAd() {
	}
}
