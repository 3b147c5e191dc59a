/*
 * Click handler for one status row that offers the row's file to any app through the system
 * chooser. shareIntent builds the intent apart from sending it, and WhatsappListener reuses it.
 */
package app.whatsapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

public class ShareListener implements View.OnClickListener {
	public final StatusFragment.StatusAdapter adapter;
	public final int position;

	public ShareListener(StatusFragment.StatusAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Sends the status's file Uri, typed as a video or a picture by its format.
	 */
	public Intent shareIntent() {
		StatusItem status = adapter.fragment.statuses.get(position);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(status.format.equals(adapter.fragment.defaultFormat) ? "video/*" : "image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(status.path)));
		return intent;
	}

	@Override
	public void onClick(View v) {
		// The chooser wraps the intent under EXTRA_INTENT and lets the user pick the target app.
		adapter.fragment.getActivity().startActivity(Intent.createChooser(shareIntent(), "Share"));
	}
}
