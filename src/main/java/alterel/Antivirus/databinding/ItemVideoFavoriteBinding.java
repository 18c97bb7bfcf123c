/*
 * Binds one favorite video row from three variables: callback, position and videoEntity. Each
 * setter stores its value and marks its own dirty bit. On the scheduled rebind, executeBindings
 * loads the thumbnail with Glide when the entity or everything is dirty, and rebuilds the row's
 * click listener after any change.
 */
package alterel.Antivirus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import alterel.Antivirus.BR;
import alterel.Antivirus.R;
import alterel.Antivirus.listener.OnRecyclerViewItemClick;
import alterel.Antivirus.model.VideoEntity;

import com.bumptech.glide.Glide;

/**
 * Binding for item_video_favorite: shows videoEntity's file in ivVideo, and a tap on the row
 * calls callback with videoEntity and position.
 */
public class ItemVideoFavoriteBinding extends ViewDataBinding {
    public final ImageView ivVideo;
    public final ImageView ivFavorite;
    public final ImageView ivSelect;
    private OnRecyclerViewItemClick mCallback;
    private int mPosition;
    private VideoEntity mVideoEntity;
    // 0x1: callback, 0x2: position, 0x4: videoEntity, 0x8: all
    private long mDirtyFlags;

    public ItemVideoFavoriteBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivVideo = root.findViewById(R.id.ivVideo);
        ivFavorite = root.findViewById(R.id.ivFavorite);
        ivSelect = root.findViewById(R.id.ivSelect);
        setRootTag(root);
        // Sets the "all" bit, so the first rebind both loads the thumbnail and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.callback:
                setCallback((OnRecyclerViewItemClick) variable);
                return true;
            case BR.position:
                // The boxed Integer is unboxed into the int setter.
                setPosition((Integer) variable);
                return true;
            case BR.videoEntity:
                setVideoEntity((VideoEntity) variable);
                return true;
        }
        return false;
    }

    public void setCallback(OnRecyclerViewItemClick callback) {
        mCallback = callback;
        markDirty(0x1L);
    }

    public void setPosition(int position) {
        mPosition = position;
        markDirty(0x2L);
    }

    public void setVideoEntity(VideoEntity videoEntity) {
        mVideoEntity = videoEntity;
        markDirty(0x4L);
    }

    /**
     * Bits from several setters called before one rebind are ORed together and handled in a single
     * pass.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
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
        VideoEntity videoEntity = mVideoEntity;
        // 0xc covers the videoEntity bit and the "all" bit. For example, setPosition(3) alone
        // leaves only 0x2, so the image is not reloaded and only the listener is rebuilt with
        // position 3.
        if ((dirtyFlags & 0xcL) != 0 && videoEntity != null) {
            Glide.with(ivVideo.getContext()).load(videoEntity.getUrl()).into(ivVideo);
        }
        if (dirtyFlags != 0) {
            OnRecyclerViewItemClick callback = mCallback;
            int position = mPosition;
            // The listener captures the entity and position read at bind time; a null callback
            // removes it.
            getRoot().setOnClickListener(callback == null ? null
                    : v -> callback.onItemClick(videoEntity, position));
        }
    }
}
