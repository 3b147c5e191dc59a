/*
 * Sets up Audience Network ads for the main screen. It initializes the SDK, then adds a 50-dp-high
 * banner to the activity's banner container and loads it. It then creates and loads an
 * interstitial, whose listener later reads the interstitialAd field back to load the next one.
 */
package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.leroimis.vdpx.MainActivity;
import com.leroimis.vdpx.R;

public class AdController {
	public Context context;
	public AdView bannerView;
	public InterstitialAd interstitialAd;
	
	public AdController(Context context) {
		this.context = context;
		AudienceNetworkAds.initialize(this.context);
		
		// init banner ad
		bannerView = new AdView(this.context, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		// The context must be a MainActivity whose layout holds main_banner_container; otherwise
		// the cast or addView throws.
		LinearLayout container = (LinearLayout) ((MainActivity) this.context).findViewById(R.id.main_banner_container);
		container.addView(bannerView);
		bannerView.loadAd();
		
		// init fullscreen ad
		interstitialAd = new InterstitialAd(this.context, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
		// The listener loads the next interstitial when this one is dismissed.
		interstitialAd.setAdListener(new InterstitialListener(this));
		interstitialAd.loadAd();
	}
}
