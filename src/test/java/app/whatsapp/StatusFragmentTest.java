/*
 * Runs the statuses screen through MainActivity as a user would. open writes small JPEG files into
 * WhatsApp/Media/.Statuses, grants or withholds the storage permission, starts the activity,
 * clicks the statuses button and takes the StatusFragment from backHandler. Tests then read the
 * fragment's statuses, rootView and adapter, bind rows by hand to click their buttons, and check
 * the intents started and the toasts shown. Native graphics mode makes the written JPEGs real
 * images, so thumbnails can be decoded from them.
 */
package app.whatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.leroimis.vdpx.MainActivity;
import com.leroimis.vdpx.R;
import com.leroimis.vdpx.whatsapp_feature.WhatsappStatusView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusFragmentTest {
	static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
	File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
	File photo = new File(folder, "photo.jpg");
	File video = new File(folder, "video.mp4");
	MainActivity activity;
	StatusFragment fragment;

	/**
	 * With no files the folder is never made, which is how showsTextWithoutFolder gets a missing
	 * folder.
	 */
	void open(boolean granted, File... files) throws IOException {
		for (File file : files) {
			folder.mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				// Every file, including the .mp4 and the .nomedia, holds the bytes of a 16 by 16
				// JPEG at quality 90, so the listing is expected to go by file name.
				Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
		}
		// Granted before the activity starts, so the fragment finds the permission already held.
		if (granted)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The click only schedules the fragment transaction; idling the looper commits it and
		// creates the fragment's view.
		activity.findViewById(R.id.statuses).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The statuses fragment is expected to register itself as the back handler, which is the
		// only way the test reaches it.
		fragment = (StatusFragment) activity.backHandler;
	}

	/**
	 * The listing order is not fixed, so this finds the photo's index; with two files, the video
	 * is at 1 - photoAt().
	 */
	int photoAt() {
		return fragment.statuses.get(0).path.equals(photo.getPath()) ? 0 : 1;
	}

	@Test
	public void listsPhotosAndVideosOnly() throws IOException {
		// Three files go in, but .nomedia is neither a photo nor a video, so two statuses are
		// expected.
		open(true, photo, video, new File(folder, ".nomedia"));
		assertEquals(2, fragment.statuses.size());
		assertEquals(View.GONE, fragment.rootView.findViewById(R.id.tvNoStatus).getVisibility());
		assertEquals(".jpg", fragment.statuses.get(photoAt()).format);
		assertNotNull(fragment.statuses.get(photoAt()).thumbnail);
	}

	@Test
	public void showsTextWithoutFolder() throws IOException {
		open(true);
		assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.tvNoStatus).getVisibility());
	}

	@Test
	public void listsOnceThePermissionIsGranted() throws IOException {
		open(false, photo);
		// Without the grant, the fragment requests the permission with code 4444 and lists nothing
		// yet.
		assertEquals(4444, shadowOf(activity).getLastRequestedPermission().requestCode);
		assertEquals(0, fragment.statuses.size());
		// 0 is PERMISSION_GRANTED. The result goes through the activity to its permissionHelper,
		// and the one photo is then listed.
		activity.onRequestPermissionsResult(4444, new String[]{ STORAGE }, new int[]{ 0 });
		assertEquals(1, fragment.statuses.size());
	}

	@Test
	public void denialsAskAgainOrSayWhy() throws IOException {
		// With a rationale due, opening shows the explanation toast yet still requests the
		// permission.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
		open(false);
		assertEquals("This permission is needed", ShadowToast.getTextOfLatestToast());
		assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		// -1 is PERMISSION_DENIED; while a rationale is still due, the same toast follows the
		// denial.
		activity.onRequestPermissionsResult(4444, new String[]{ STORAGE }, new int[]{ -1 });
		assertEquals("This permission is needed", ShadowToast.getTextOfLatestToast());

		// No rationale after a denial counts as a permanent denial, so the next result points to
		// the settings.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
		activity.onRequestPermissionsResult(4444, new String[]{ STORAGE }, new int[]{ -1 });
		assertTrue(ShadowToast.getTextOfLatestToast().contains("settings"));
	}

	@Test
	public void itemsOpenShareSendAndSave() throws IOException {
		open(true, photo, video);
		var photoItem = item(photoAt());
		var videoItem = item(1 - photoAt());

		// Clicking a row opens WhatsappStatusView, which shows a picture for .jpg and plays a
		// video for .mp4.
		photoItem.selectLayout.performClick();
		assertTrue(shows(shadowOf(activity).getNextStartedActivity()) instanceof ImageView);
		videoItem.selectLayout.performClick();
		assertTrue(shows(shadowOf(activity).getNextStartedActivity()) instanceof VideoView);

		photoItem.shareButton.performClick();
		// The share button starts a chooser, so the sent intent is read from inside it.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		assertEquals(Uri.fromFile(photo), share.getParcelableExtra(Intent.EXTRA_STREAM));

		videoItem.whatsappButton.performClick();
		Intent send = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.whatsapp", send.getPackage());
		assertEquals("video/*", send.getType());

		photoItem.downloadButton.performClick();
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "photo.jpg");
		// Saving must copy the bytes unchanged into Download under the same name.
		assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(saved.toPath()));
		assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
		// With the source gone the copy fails, so the second save reports failure even though the
		// first copy is still in Download.
		photo.delete();
		photoItem.downloadButton.performClick();
		assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Builds and binds a fresh holder outside the list's own layout, so its buttons carry the
	 * listeners for that position.
	 */
	StatusFragment.StatusAdapter.StatusViewHolder item(int position) {
		var holder = fragment.adapter.onCreateViewHolder(fragment.recyclerView, 0);
		fragment.adapter.onBindViewHolder(holder, position);
		return holder;
	}

	/**
	 * Checks the started activity's class, launches it with the same intent and returns the one
	 * child of its content frame, which is the view it passed to setContentView.
	 */
	View shows(Intent opened) {
		assertEquals(WhatsappStatusView.class.getName(), opened.getComponent().getClassName());
		WhatsappStatusView view = Robolectric.buildActivity(WhatsappStatusView.class, opened).setup().get();
		return ((ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0);
	}
}
