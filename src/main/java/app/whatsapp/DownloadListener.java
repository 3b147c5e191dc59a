/*
 * Click handler for one row of the status list that saves the row's file into the shared Download
 * folder and reports the result in a long toast.
 */
package app.whatsapp;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class DownloadListener implements View.OnClickListener {
	public final StatusFragment.StatusAdapter adapter;
	/**
	 * Index into the fragment's statuses, read at click time, so it must still be valid when the
	 * button is pressed.
	 */
	public final int position;

	public DownloadListener(StatusFragment.StatusAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Copies the status into the public Download folder under its own name.
	 */
	@Override
	public void onClick(View v) {
		File source = new File(adapter.fragment.statuses.get(position).path);
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// Keeps the source name, so .Statuses/photo.jpg is saved as Download/photo.jpg.
		File dest = new File(folder, source.getName());
		String message;
		try {
			folder.mkdirs();
			StatusFragment.StatusAdapter.copyFile(adapter, source, dest);
			message = "Saved to " + dest.getPath();
		} catch (IOException e) {
			// Reached, for example, when the source file has been deleted since the list was read.
			message = "Saving failed";
		}
		Toast.makeText(adapter.fragment.getActivity(), message, Toast.LENGTH_LONG).show();
	}
}
