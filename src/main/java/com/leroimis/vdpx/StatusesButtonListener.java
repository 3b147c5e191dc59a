/*
 * Opens the statuses screen when the statuses button is clicked.
 */
package com.leroimis.vdpx;

import android.view.View;

import app.whatsapp.StatusFragment;

public class StatusesButtonListener implements View.OnClickListener {
	public final MainActivity activity;

	public StatusesButtonListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Adds a new statuses screen over the bookmark list.
	 */
	@Override
	public void onClick(View v) {
		// The fragment is added rather than replaced, so the bookmark fragment stays beneath it,
		// and nothing is put on the back stack. commit runs the transaction later on the main
		// thread.
		activity.getSupportFragmentManager().beginTransaction()
			.add(R.id.content, new StatusFragment()).commit();
	}
}
