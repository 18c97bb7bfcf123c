/*
 * Keeps eight views of a row that shows two videos: a thumbnail, play icon, selection icon and
 * size text for each, with suffix 0 for the first video and 1 for the second. The binding has no
 * variables, so the callers fill these views directly, and the dirty flag only marks a pending
 * rebind.
 */
package alterel.Antivirus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import alterel.Antivirus.R;

/**
 * Binding for item_video: a row of two video slots. No variables.
 */
public class ItemVideoBinding extends ViewDataBinding {
    public final ImageView ivVideo0;
    public final ImageView ivVideo1;
    public final ImageView ivPlay0;
    public final ImageView ivPlay1;
    public final ImageView ivSelect0;
    public final ImageView ivSelect1;
    public final TextView tvSize0;
    public final TextView tvSize1;
    /**
     * Set to 0x1 by invalidateAll and reset to 0 by executeBindings.
     */
    private long mDirtyFlags;

    public ItemVideoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivVideo0 = root.findViewById(R.id.ivVideo0);
        ivVideo1 = root.findViewById(R.id.ivVideo1);
        ivPlay0 = root.findViewById(R.id.ivPlay0);
        ivPlay1 = root.findViewById(R.id.ivPlay1);
        ivSelect0 = root.findViewById(R.id.ivSelect0);
        ivSelect1 = root.findViewById(R.id.ivSelect1);
        tvSize0 = root.findViewById(R.id.tvSize0);
        tvSize1 = root.findViewById(R.id.tvSize1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
