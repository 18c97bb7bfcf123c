/*
 * Keeps the rvListImage list of the photo fragment, found by id. It has no variables, so
 * invalidateAll and executeBindings only set and clear the pending-rebind flag.
 */
package alterel.Antivirus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import alterel.Antivirus.R;

/**
 * Binding for fragment_photo: the list of photo groups. No variables.
 */
public class FragmentPhotoBinding extends ViewDataBinding {
    public final RecyclerView rvListImage;
    private long mDirtyFlags;

    public FragmentPhotoBinding(DataBindingComponent component, View root) {
        // The final 0 says the binding watches no observable fields.
        super(component, root, 0);
        rvListImage = root.findViewById(R.id.rvListImage);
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
        // Every variable id is refused because the layout declares none.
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
