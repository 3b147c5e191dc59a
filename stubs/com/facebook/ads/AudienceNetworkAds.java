// Stand-in for the Audience Network SDK, an ad service: it reaches no server.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
	public static void initialize(Context context) {
	}
}
