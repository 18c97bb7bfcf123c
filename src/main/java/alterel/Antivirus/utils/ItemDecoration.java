/*
 * Gives each cell of a spanCount-column grid equal outer and inner gaps by splitting one spacing
 * value across each column's left and right offsets.
 */
package alterel.Antivirus.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Equal spacing around and between the cells of a grid with spanCount columns. */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public ItemDecoration(int spacingDp, int spanCount) {
        // Converted once to pixels with the system display density.
        this.spacing = Utils.dpToPx(spacingDp);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with spacing 12 and spanCount 3: columns get left 12, 8, 4 and right 4, 8, 12,
        // so each inner gap is 4+8 or 8+4 = 12, the same as the outer edges.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        // Only the first row gets a top gap; later rows get theirs from the row above's bottom.
        if (position < spanCount) outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
