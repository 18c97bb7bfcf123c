/*
 * Keeps the single VideoView of the video player fragment, found once by id. Because nothing is
 * bound, a rebind only clears the flag that invalidateAll set.
 */
package alterel.Antivirus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.VideoView;

import alterel.Antivirus.R;

/**
 * Binding for fragment_video_player: a single video view. No variables.
 */
public class FragmentVideoPlayerBinding extends ViewDataBinding {
    public final VideoView videoView;
    private long mDirtyFlags;

    public FragmentVideoPlayerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        videoView = root.findViewById(R.id.videoView);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which just clears the flag.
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
        // Every id is refused, since no variables are declared.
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
