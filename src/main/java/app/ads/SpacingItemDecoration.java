/*
 * Gives each RecyclerView item 4sp of space above and below, so neighbouring items sit 8sp apart.
 */
package app.ads;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class SpacingItemDecoration extends DividerItemDecoration {
    public final Context context;

    /**
     * The first context goes to the divider base class; the second supplies the display metrics.
     */
    public SpacingItemDecoration(Context context, int orientation, Context context1) {
        super(context, orientation);
        this.context = context1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converts 4sp to pixels and rounds up. For example, at scale 2.625 the value 10.5 becomes
        // 11 px.
        int margin = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4.0f, context.getResources().getDisplayMetrics()));
        outRect.top = margin;
        outRect.bottom = margin;
    }
}
