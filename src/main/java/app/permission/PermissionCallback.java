/*
 * Maps the handler's callbacks onto one abstract action. A grant, whether given now or held
 * before, runs onPermissionGranted, while a denial only shows a long toast that either asks for
 * the permission or points to the app's settings.
 */
package app.permission;

import android.app.Activity;
import android.widget.Toast;

import app.ads.PermissionHandler;

public abstract class PermissionCallback extends PermissionHandler {
	public PermissionCallback(Activity activity) {
		super(activity);
	}

	public abstract void onPermissionGranted();

	@Override
	public void onAllGranted() {
		onPermissionGranted();
	}

	@Override
	public void onAlreadyGranted() {
		onPermissionGranted();
	}

	@Override
	public void onRationaleNeeded() {
		Toast.makeText(activity, "This permission is needed", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onPermanentlyDenied() {
		Toast.makeText(activity, "This permission is needed: give it in the app's settings",
			Toast.LENGTH_LONG).show();
	}
}
