/*
 * Lists the media files in WhatsApp's .Statuses folder as thumbnails with action buttons.
 * onCreateView inflates the view once and keeps it. It then either asks for storage permission,
 * whose callback calls loadStatuses, or loads straight away before Android 6. loadStatuses fills
 * statuses and installs a fresh StatusAdapter, whose rows and listeners read that list by
 * position.
 */
package app.whatsapp;

import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;

import app.BaseFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leroimis.vdpx.MainActivity;
import com.leroimis.vdpx.R;
import com.leroimis.vdpx.VDApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class StatusFragment extends BaseFragment implements MainActivity.BackHandler {
	public View rootView;
	public RecyclerView recyclerView;
	public StatusAdapter adapter;	
		
	/**
	 * Shared by the adapter and the item listeners, which index it by adapter position.
	 */
	public ArrayList<StatusItem> statuses = new ArrayList<>();	
	/**
	 * The format of videos; a photo's format is its own extension, .jpg or .gif.
	 */
	public String defaultFormat = ".mp4";

	public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder>	{
		// outer fragment, used by the item click listeners
		public final StatusFragment fragment = StatusFragment.this;

		public class StatusViewHolder extends RecyclerView.ViewHolder {			
			public ImageView thumbnail;
			public ImageView whatsappButton;
			public ImageView shareButton;
			public FloatingActionButton playButton;
			public ImageView downloadButton;
			public RelativeLayout selectLayout;
			
			public StatusViewHolder(View v) {
				super(v);
				thumbnail = v.findViewById(R.id.iv_image);
				selectLayout = v.findViewById(R.id.rl_select);
				whatsappButton = v.findViewById(R.id.whatsapp);
				shareButton = v.findViewById(R.id.share);
				downloadButton = v.findViewById(R.id.download);
				playButton = v.findViewById(R.id.play_btn);
			}
		}

		@Override
		public StatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
			View v = LayoutInflater.from(viewGroup.getContext()).inflate(
				R.layout.whatsapp_video_item, viewGroup, false);
			
			return new StatusViewHolder(v);
		}

		@Override
		public void onBindViewHolder(final StatusAdapter.StatusViewHolder holder, final int position) {
			holder.thumbnail.setImageBitmap(statuses.get(position).thumbnail);
			// A white overlay made fully transparent: it stays invisible but still receives the
			// tap that opens the status.
			holder.selectLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
			holder.selectLayout.setAlpha(0);

			// Each listener keeps the position given at bind time and looks the item up in
			// statuses when clicked.
			holder.selectLayout.setOnClickListener(new StatusOpenListener(this, position));
			holder.shareButton.setOnClickListener(new ShareListener(this, position));
			holder.whatsappButton.setOnClickListener(new WhatsappListener(this, position));
			holder.downloadButton.setOnClickListener(new DownloadListener(this, position));
		}
		
		/**
		 * Copies in 1024-byte chunks until read reports end of stream. An existing destination is
		 * overwritten, both streams close even on error, and any IOException reaches the caller.
		 */
		public static void copyFile(StatusAdapter adapter, File sourceFile, File destFile)
			throws IOException {
			
			try (InputStream is = new FileInputStream(sourceFile); 
				 OutputStream os = new FileOutputStream(destFile)) {
				 
				byte[] buffer = new byte[1024];
				int length;
				
				while ((length = is.read(buffer)) > 0) {
					os.write(buffer, 0, length);
				}
			}
		}
		
		@Override
		public int getItemCount() {
			return statuses.size();
		}
		
	}

	public void loadStatuses() {
		File directory = new File(Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/WhatsApp/Media/.Statuses");

		// Returns null when the folder is missing or unreadable, and then no item is added.
		File[] sourceFiles = directory.listFiles();

		if (sourceFiles != null) {
			for (File s : sourceFiles) {
				if (s.getName().endsWith(".jpg") || s.getName().endsWith(".gif") || s.getName().endsWith(".mp4")) {
					StatusItem current = new StatusItem();
					current.path = s.getAbsolutePath();
					// All three accepted extensions are four characters long, so this takes the
					// extension with its dot, for example .mp4 from a.mp4.
					current.format = s.getName().substring(s.getName().length() - 4);
					// The result may be null when no frame or picture can be read.
					current.thumbnail = current.format.equals(defaultFormat)
						? ThumbnailUtils.createVideoThumbnail(s.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND)
						: ThumbnailUtils.createImageThumbnail(s.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
					statuses.add(current);
				}
			}
		}
		// Other files, such as .nomedia, are skipped; the text shows only when no status was found.
		rootView.findViewById(R.id.tvNoStatus).setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
		
		// rootView and recyclerView must already be set, which onCreateView does before any load.
		adapter = new StatusAdapter();
		recyclerView.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment survives configuration changes, and because rootView is kept as well, the
		// layout is inflated only the first time.
		setRetainInstance(true);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.whatsapp, container, false);
			// Throws if getMainActivity returns null, before this fragment becomes the activity's
			// back handler.
			Objects.requireNonNull(getMainActivity());
			VDApp.mainActivity.backHandler = this;

			recyclerView = rootView.findViewById(R.id.rvWhatsappStatusList);
			// A grid with one column, so items run in a single vertical list.
			recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

			// From Android 6 storage access must be granted at run time, so loading waits for the
			// permission callback.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				new PermissionRefreshCallback(this, getActivity())
						.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", 4444);
			} else {
				loadStatuses();
			}
		}

		return rootView;
	}

	@Override
	public void handleBack(){
		// The bookmark screen is refreshed before this fragment is removed.
		getMainActivity().bookmarkFragment.refresh();
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.remove(this);
		transaction.commit();
	}
}
