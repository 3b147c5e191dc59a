/*
 * Opens WhatsappStatusView for the status at the position fixed when the row was bound. The item
 * is read from the fragment's list at click time, and its format and path are passed as the
 * "format" and "path" extras.
 */
package app.whatsapp;

import android.content.Intent;
import android.view.View;

import com.leroimis.vdpx.whatsapp_feature.WhatsappStatusView;

public class StatusOpenListener implements View.OnClickListener {
	public final StatusFragment.StatusAdapter adapter;
	public final int position;
	
	public StatusOpenListener(StatusFragment.StatusAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.getActivity(), WhatsappStatusView.class);
		intent.putExtra("format", adapter.fragment.statuses.get(position).format);
		intent.putExtra("path", adapter.fragment.statuses.get(position).path);
		adapter.fragment.getActivity().startActivity(intent);			
	}	
}
