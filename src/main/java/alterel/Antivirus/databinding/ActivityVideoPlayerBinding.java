/*
 * Holds the video and favorite views of the player layout and connects taps on ivFavorite to the
 * bound VideoPlayerActivity. setVideoPlayer stores the variable and sets a dirty bit. On the
 * scheduled rebind, executeBindings clears the bits and installs the click listener.
 */
package alterel.Antivirus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import alterel.Antivirus.BR;
import alterel.Antivirus.R;
import alterel.Antivirus.video.activity.VideoPlayerActivity;

/**
 * Binding for activity_video_player. The videoPlayer variable handles taps on ivFavorite.
 */
public class ActivityVideoPlayerBinding extends ViewDataBinding {
    public final VideoView videoView;
    public final ImageView ivFavorite;
    private VideoPlayerActivity mVideoPlayer;
    // 0x1: videoPlayer, 0x2: all
    private long mDirtyFlags;

    public ActivityVideoPlayerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        videoView = root.findViewById(R.id.videoView);
        ivFavorite = root.findViewById(R.id.ivFavorite);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "all" bit; any nonzero value makes executeBindings rebuild the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused by returning false.
        if (variableId == BR.videoPlayer) {
            setVideoPlayer((VideoPlayerActivity) variable);
            return true;
        }
        return false;
    }

    public void setVideoPlayer(VideoPlayerActivity videoPlayer) {
        // If the player is set twice before a rebind, only the last one is bound, because
        // executeBindings reads the field once.
        mVideoPlayer = videoPlayer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            VideoPlayerActivity videoPlayer = mVideoPlayer;
            // The lambda captures the player read at bind time; a null player removes the
            // listener.
            ivFavorite.setOnClickListener(videoPlayer == null ? null
                    : v -> videoPlayer.onClickFavorite());
        }
    }
}
