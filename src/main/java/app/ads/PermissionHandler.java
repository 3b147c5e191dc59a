/*
 * Requests one runtime permission and reports the outcome through abstract callbacks.
 * requestPermission calls onAllGranted at once if the permission is held. Otherwise it may call
 * onRationaleNeeded and asks the system, whose answer arrives in onRequestPermissionsResult. The
 * allGranted field carries the result between the two steps.
 */
package app.ads;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.leroimis.vdpx.MainActivity;

public abstract class PermissionHandler implements ActivityCompat.OnRequestPermissionsResultCallback {
	public abstract void onRationaleNeeded();
	public abstract void onAllGranted();		  
	public abstract void onPermanentlyDenied();
	public abstract void onAlreadyGranted();
	
	public String[] permissions;
	public boolean allGranted;
	public int requestCode;
	public Activity activity;

	public PermissionHandler(Activity activity) {
		// Stores this handler in the activity so the activity can reach it.
		this.activity = activity;
		((MainActivity)(this.activity)).permissionHelper = this;
	}

	public void requestPermission(String permission, int requestCode){		
		this.permissions = new String[]{ permission };
        this.requestCode = requestCode;
		for(String current : permissions) {
			int permissionCheck = ContextCompat.checkSelfPermission(activity, current);
			boolean denied = (permissionCheck != PackageManager.PERMISSION_GRANTED);
			
			if(!denied){
				allGranted = true;
            }else{
                if(ActivityCompat.shouldShowRequestPermissionRationale(activity, current)) {
                    onRationaleNeeded();
                }
                ActivityCompat.requestPermissions(activity, permissions, this.requestCode);

                break;
            }
		}
		
		if(allGranted)
			onAllGranted();
	}

	@Override
	public void onRequestPermissionsResult(int requestCodes, 
		String permissions[], int[] grantResults) {

		// Stops at the first refusal; with an empty result array the loop does nothing and
		// allGranted keeps its earlier value.
		for(int i = 0; i < permissions.length; i++){	
			if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
				allGranted = true;
			}else{
				// The rationale check returns false once the user has chosen not to be asked
				// again, so that case counts as a permanent denial.
				if(ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])){					
					allGranted = false;
					onRationaleNeeded();
				}else{
					allGranted = false;
					onPermanentlyDenied();
				}
				break;
			}
		}
		
		if(allGranted)
			onAllGranted();
	}
}
