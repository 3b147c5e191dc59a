/*
 * Once the requested permission is granted, makes the given StatusFragment read the status files
 * and rebuild its list.
 */
package app.whatsapp;

import android.app.Activity;

import app.permission.PermissionCallback;

public class PermissionRefreshCallback extends PermissionCallback {
	public final StatusFragment fragment;
	
	public PermissionRefreshCallback(StatusFragment fragment, Activity activity) {
		super(activity);
		this.fragment = fragment;
	}
	
	@Override
	public void onPermissionGranted() {
		fragment.loadStatuses();
	}
}
