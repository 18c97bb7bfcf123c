/*
 * Recomputes the grid's column count from the current width just before each layout pass.
 */
package alterel.Antivirus.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid whose span count is as many columns of columnWidth pixels as fit the usable width.
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {
    private final int columnWidth;
    private int lastWidth;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        // Starts with one column until the first layout with a known width.
        super(context, 1);
        this.columnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        // Recomputes only when the width is known and has changed. For example, a width of 1080 px
        // with 24 px padding on each side and columnWidth 300 gives (1080 - 48) / 300 = 3 columns.
        if (width > 0 && width != lastWidth) {
            lastWidth = width;
            // max keeps at least one column when the usable width is narrower than columnWidth.
            setSpanCount(Math.max(1, (width - getPaddingLeft() - getPaddingRight()) / columnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
