/*
 * Shows an input dialog as soon as it is constructed, using the title as the field's hint. Either
 * button first hides the soft keyboard, and only OK passes the typed text to onNameEntered.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.IBinder;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class RenameDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
	public AlertDialog dialog;
	public EditText input;
	public Context context;

	public RenameDialog(Context context, String title) {
		this.context = context;
		
        input = new EditText(context);
        input.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
		input.setHint(title);
		
        dialog = new AlertDialog.Builder(context)
            .setView(input)
            .setMessage("Type new name:")
            .setPositiveButton("OK", this)
            .setNegativeButton("CANCEL", this)
            .create();	
		// The class does not implement onDismiss, so each concrete subclass must supply it.
		dialog.setOnDismissListener(this);
			
		dialog.show();
	}
	
	@Override
	public final void onClick(DialogInterface d, int number) {
		// The context given to the constructor must be an Activity, or this cast throws.
		Activity activity = (Activity) context;
		IBinder token = input.getWindowToken();
		
		InputMethodManager imm = (InputMethodManager) 
			activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
				
				// The token is null once the field is detached from its window, so hiding is
				// attempted only when both exist.
				if (imm != null && token != null)
			imm.hideSoftInputFromWindow(token, 0);
		
		if(number == DialogInterface.BUTTON_POSITIVE)
			onNameEntered(input.getText().toString());
	}
	
	public abstract void onNameEntered(String name);
}
