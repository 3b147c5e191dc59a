/*
 * Main screen: onCreate inflates the layout, publishes the activity through VDApp, finds the
 * bookmark fragment, wires the statuses button and then creates the two ad helpers. Permission
 * results are passed on to whatever permissionHelper holds. A back press goes first to a one-shot
 * backHandler that a screen on top can register, and to the default behaviour when none is set.
 */
package com.leroimis.vdpx;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.BookmarkFragment;
import app.ads.AdController;
import app.ads.AdManager;
import app.ads.PermissionHandler;

public class MainActivity extends AppCompatActivity {
	public interface BackHandler {
		void handleBack();
	}

	/**
	 * Must be set before any permission result comes back, since onRequestPermissionsResult calls
	 * it without a null check.
	 */
	public PermissionHandler permissionHelper;
	public BackHandler backHandler;
	public BookmarkFragment bookmarkFragment;
	public AdManager adManager;
	public AdController adController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Replaced on every creation, so it names the most recent instance.
		VDApp.mainActivity = this;
		// The layout's R.id.bookmarks fragment must be a BookmarkFragment, or this cast throws.
		bookmarkFragment = (BookmarkFragment) getSupportFragmentManager().findFragmentById(R.id.bookmarks);
		findViewById(R.id.statuses).setOnClickListener(new StatusesButtonListener(this));

		adManager = new AdManager(this);
		adController = new AdController(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * The back handler takes one press, since the fragment that set it is then gone.
	 */
	@Override
	public void onBackPressed() {
		if (backHandler == null) {
			super.onBackPressed();
		} else {
			// Cleared before the call, so a handler that registers a new one during handleBack
			// keeps it.
			BackHandler handler = backHandler;
			backHandler = null;
			handler.handleBack();
		}
	}
}
