/*
 * Looks up the toolbar, container frame and delete icon of the video clean layout once by id. No
 * variables are declared, so setVariable and onFieldChange refuse everything, and a rebind only
 * clears the pending flag.
 */
package alterel.Antivirus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import alterel.Antivirus.R;
import alterel.Antivirus.custom.PbToolbar;

/**
 * Binding for activity_video_clean: the video clean screen. No variables.
 */
public class ActivityVideoCleanBinding extends ViewDataBinding {
    public final PbToolbar toolbar;
    public final FrameLayout container;
    public final ImageView ivDelete;
    private long mDirtyFlags;

    public ActivityVideoCleanBinding(DataBindingComponent component, View root) {
        // The last argument, 0, means no observable fields are watched.
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        container = root.findViewById(R.id.container);
        ivDelete = root.findViewById(R.id.ivDelete);
        setRootTag(root);
        // Schedules the first rebind; executeBindings then clears the flag, and hasPendingBindings
        // turns false.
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
