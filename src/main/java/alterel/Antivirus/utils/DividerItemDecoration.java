package alterel.Antivirus.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Vertical space between rows; the first spanCount items (the first row) get none above. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public DividerItemDecoration(int spacingDp, int spanCount) {
        this.spacing = Utils.dpToPx(spacingDp);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) >= spanCount) outRect.top = spacing;
    }
}
