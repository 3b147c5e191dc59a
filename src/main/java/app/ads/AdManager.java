/*
 * Sets up Google Mobile Ads for the main screen. It initializes the SDK, places a smart-size
 * banner in the activity's banner container and loads it, then loads an interstitial. One
 * AdRequest serves every load, including the reloads AdLoadedCallback makes after each
 * interstitial closes.
 */
package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.leroimis.vdpx.MainActivity;
import com.leroimis.vdpx.R;

public class AdManager {
	public Context context;
	public AdView bannerView;
	public InterstitialAd interstitialAd;
	/**
	 * Built before the constructor body runs, so it exists before the first load.
	 */
	public AdRequest adRequest = new AdRequest.Builder().build();

	public AdManager(Context context) {
		this.context = context;

		// init ad service provider and load ads
		MobileAds.initialize(this.context, "YOUR_ADMOB_APP_ID");
		
		// banner
		bannerView = new AdView(this.context);
		bannerView.setAdSize(AdSize.SMART_BANNER);
		
		bannerView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
		// Needs a MainActivity context with main_banner_container in its layout.
		LinearLayout container = ((MainActivity) this.context).findViewById(R.id.main_banner_container);
		container.addView(bannerView);
		bannerView.loadAd(adRequest);		

		// interstitial ad
		interstitialAd = new InterstitialAd(this.context);
		interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		interstitialAd.loadAd(adRequest);
		
		interstitialAd.setAdListener(new AdLoadedCallback(this));
	}
}
