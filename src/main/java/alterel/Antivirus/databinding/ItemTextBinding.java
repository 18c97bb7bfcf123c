/*
 * Keeps the title and size text views of a section header row, each found by id. The binding
 * declares no variables, so the callers fill in the texts themselves, and a rebind only clears the
 * pending flag.
 */
package alterel.Antivirus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import alterel.Antivirus.R;

/**
 * Binding for item_text: a section header with its title and total size. No variables.
 */
public class ItemTextBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvSize;
    /**
     * Nonzero while a rebind is scheduled.
     */
    private long mDirtyFlags;

    public ItemTextBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSize = root.findViewById(R.id.tvSize);
        setRootTag(root);
        // Schedules the first rebind, which binds nothing and clears the flag.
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
