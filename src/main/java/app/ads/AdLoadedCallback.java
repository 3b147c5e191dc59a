package app.ads;

/**
 * Holds the manager so the override can reuse its interstitial and its shared request.
 */
public class AdLoadedCallback extends c.c.b.b.a.a_2 {
	public final AdManager manager;
	
	public AdLoadedCallback(AdManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void a() {
		manager.interstitialAd.a(manager.adRequest);
	}
}
