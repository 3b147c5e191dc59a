/*
 * Viewer opened by an intent: it builds a VideoView or an ImageView from the extras and makes it
 * the whole content view.
 */
package com.leroimis.vdpx.whatsapp_feature;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Plays the file at the extra "path" when the extra "format" is .mp4, else shows it as a picture.
 */
public class WhatsappStatusView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String path = getIntent().getStringExtra("path");

		// Because the constant comes first, a missing format extra gives null and falls to the
		// picture branch.
		if (".mp4".equals(getIntent().getStringExtra("format"))) {
			VideoView video = new VideoView(this);
			video.setVideoPath(path);
			video.start();
			setContentView(video);
		} else {
			ImageView image = new ImageView(this);
			// decodeFile gives null for a missing or undecodable file, which leaves the view
			// blank.
			image.setImageBitmap(BitmapFactory.decodeFile(path));
			setContentView(image);
		}
	}
}
