/*
 * One status file's path, extension with its dot, and a thumbnail that may be null.
 */
package app.whatsapp;

import android.app.Activity;
import android.graphics.Bitmap;

public class StatusItem extends Activity {
	public String path;
	public Bitmap thumbnail;
	public String format;
}
