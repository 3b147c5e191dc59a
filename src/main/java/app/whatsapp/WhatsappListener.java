/*
 * Sends the same intent as ShareListener, but only to WhatsApp: naming the package replaces the
 * chooser.
 */
package app.whatsapp;

import android.content.Intent;
import android.view.View;

public class WhatsappListener extends ShareListener {
	public WhatsappListener(StatusFragment.StatusAdapter adapter, int position) {
		super(adapter, position);
	}

	/**
	 * Sends the status to WhatsApp itself.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = shareIntent();
		intent.setPackage("com.whatsapp");
		adapter.fragment.getActivity().startActivity(intent);
	}
}
