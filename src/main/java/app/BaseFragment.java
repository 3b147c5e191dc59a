/*
 * Gives any fragment its host as a MainActivity; the cast throws under another host.
 */
package app;

import androidx.fragment.app.Fragment;

import com.leroimis.vdpx.MainActivity;

public class BaseFragment extends Fragment {
	public MainActivity getMainActivity() {
		return (MainActivity) getActivity();
	}
}
