/*
 * Each time the shown interstitial is closed, reloads the manager's interstitial with its shared
 * request so another is ready.
 */
package app.ads;

public class AdLoadedCallback extends com.google.android.gms.ads.AdListener {
	public final AdManager manager;
	
	public AdLoadedCallback(AdManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onAdClosed() {
		manager.interstitialAd.loadAd(manager.adRequest);
	}
}
