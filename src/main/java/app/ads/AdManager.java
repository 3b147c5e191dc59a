package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import c.c.b.b.e.a.v20;

import com.leroimis.vdpx.MainActivity;
import com.leroimis.vdpx.R;

public class AdManager {
	public Context context;
	public c.c.b.b.a.e bannerView;
	public c.c.b.b.a.h interstitialAd;
	/**
	 * Built once and shared by the banner, the interstitial and the callback.
	 */
	public c.c.b.b.a.c_2 adRequest = new c.c.b.b.a.c_2.a_2().a();

	public AdManager(Context context) {
		this.context = context;

		// init ad service provider and load ads
		v20.a().a(this.context, "YOUR_ADMOB_APP_ID");
		
		// banner
		bannerView = new c.c.b.b.a.e(this.context);
		bannerView.setAdSize(c.c.b.b.a.d.j);
		
		bannerView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
		// The context must be a MainActivity whose layout has the banner container, or the cast
		// fails.
		LinearLayout container = ((MainActivity) this.context).findViewById(R.id.main_banner_container);
		container.addView(bannerView);
		bannerView.a(adRequest);		

		// interstitial ad
		interstitialAd = new c.c.b.b.a.h(this.context);
		interstitialAd.a("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		interstitialAd.a(adRequest);
		
		interstitialAd.a(new AdLoadedCallback(this));
	}
}
