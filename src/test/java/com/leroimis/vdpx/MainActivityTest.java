/*
 * Checks MainActivity's start-up and navigation, each test using an activity set up by the field
 * initializer. The tests cover the two banners in the banner container, a new load after either
 * interstitial closes, and back from the statuses screen. That first back must refresh the
 * bookmarks and remove the statuses screen, and only a second back finishes the activity.
 */
package com.leroimis.vdpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import app.whatsapp.StatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own started activity.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void startsWithBothBanners() {
		LinearLayout container = activity.findViewById(R.id.main_banner_container);
		assertEquals(2, container.getChildCount());
		// The Google banner must come first and the Audience Network banner second.
		assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
		assertTrue(container.getChildAt(1) instanceof com.facebook.ads.AdView);
	}

	@Test
	public void closedInterstitialsLoadTheNext() {
		com.google.android.gms.ads.InterstitialAd admob = activity.adManager.interstitialAd;
		// Calls the listener the activity gave the interstitial, as the SDK would on close; 2
		// loads means the one at start-up plus one reload.
		admob.listener.onAdClosed();
		assertEquals(2, admob.loads);

		com.facebook.ads.InterstitialAd audienceNetwork = activity.adController.interstitialAd;
		audienceNetwork.listener.onInterstitialDismissed(audienceNetwork);
		assertEquals(2, audienceNetwork.loads);
	}

	@Test
	public void backFromStatusesRefreshesBookmarksAndRemovesThem() {
		// commit writes synchronously, so the bookmark is stored before back triggers a refresh.
		activity.getSharedPreferences("bookmarks", 0).edit().putString("Home", "https://example.org").commit();
		activity.findViewById(R.id.statuses).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.backHandler instanceof StatusFragment);

		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// The bookmark was stored after the list was first filled, so it shows only if back
		// refreshed the list.
		assertEquals("Home\nhttps://example.org", activity.bookmarkFragment.adapter.getItem(0));
		// Only the bookmark fragment is left once the statuses fragment is removed.
		assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
		assertFalse(activity.isFinishing());

		// The first back cleared backHandler, so this one reaches the default handling and
		// finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
