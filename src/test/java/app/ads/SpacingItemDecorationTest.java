/*
 * Checks the spacing SpacingItemDecoration gives a vertical list on a tvdpi screen: 6 pixels above
 * and below each item and none at the sides.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SpacingItemDecorationTest {
	@Test
	@Config(qualifiers = "tvdpi")
	public void spacesItemsBy4spRoundedUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Rect offsets = new Rect();
		// Only the offsets are read, so a fresh view, list and state are enough. At a font scale
		// of 1, the 5.325 pixels round up to 6, where rounding to nearest would give 5.
		new SpacingItemDecoration(activity, RecyclerView.VERTICAL, activity)
			.getItemOffsets(offsets, new View(activity), new RecyclerView(activity), new RecyclerView.State());
		// tvdpi is 1.33125 pixels a dp: 4sp is 5.325 pixels.
		assertEquals(new Rect(0, 6, 0, 6), offsets);
	}
}
