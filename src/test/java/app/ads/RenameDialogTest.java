/*
 * Tests RenameDialog by subclassing it to log each reported name and each dismissal, then typing
 * into its input and clicking one of its buttons. OK must log the typed name and then the
 * dismissal, while Cancel logs only the dismissal.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenameDialogTest {
	List<String> events = new ArrayList<>();
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * The dialog must already be shown after construction, since AlertDialog.getButton gives null
	 * before that.
	 */
	void rename(String typed, int button) {
		RenameDialog rename = new RenameDialog(activity, "name") {
			@Override
			public void onNameEntered(String name) {
				events.add(name);
			}

			@Override
			public void onDismiss(DialogInterface dialog) {
				events.add("dismissed");
			}
		};
		rename.input.setText(typed);
		rename.dialog.getButton(button).performClick();
		// The dismissal is delivered through the main looper, so the looper is idled to get the
		// dismiss event into events before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void reportsTheNameOnOkOnly() {
		rename("clip", AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of("clip", "dismissed"), events);

		// Both rounds share the events list, so it is emptied between them.
		events.clear();
		rename("other", AlertDialog.BUTTON_NEGATIVE);
		assertEquals(List.of("dismissed"), events);
	}
}
