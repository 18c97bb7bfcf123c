/*
 * Shows favorite videos in a RecyclerView and tracks which ones the user has ticked.
 * setDataFavorite either inserts the first list wholesale or diffs the new list against the stored
 * one, and onBindViewHolder draws each row from the stored list. The isSelect flag, set from
 * outside, controls the tick box, and taps on it add or remove the row's entity in listSelect,
 * which the hosting screen reads back to share or remove videos.
 */
package alterel.Antivirus.setting.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import alterel.Antivirus.R;
import alterel.Antivirus.databinding.ItemVideoFavoriteBinding;
import alterel.Antivirus.listener.OnRecyclerViewItemClick;
import alterel.Antivirus.model.VideoEntity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavoriteVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first setDataFavorite call; getItemCount reports zero while it is null.
     */
    public List<VideoEntity> dataFavorite;
    /**
     * Written directly by the owning fragment and read only during binding, so a change needs a
     * rebind to show.
     */
    public boolean isSelect = false;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Membership uses List.contains, so it depends on VideoEntity equality; setDataFavorite leaves
     * it untouched.
     */
    public List<VideoEntity> listSelect;
    public FavoriteVideoAdapter(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.listSelect = new ArrayList<>();
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setDataFavorite(List<VideoEntity> dataFavorite) {
        // With nothing to diff against, every item is announced as inserted; e.g. a list of 5
        // gives insert range (0, 5).
        if (this.dataFavorite == null) {
            this.dataFavorite = dataFavorite;
            notifyItemRangeInserted(0, this.dataFavorite.size());
        } else {
            // Inside the callback the bare name dataFavorite is the new list parameter, while
            // FavoriteVideoAdapter.this.dataFavorite is still the old one; the diff runs
            // synchronously before the field is replaced.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return FavoriteVideoAdapter.this.dataFavorite.size();
                }

                @Override
                public int getNewListSize() {
                    return dataFavorite.size();
                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    VideoEntity old = FavoriteVideoAdapter.this.dataFavorite.get(oldItemPosition);
                    VideoEntity newItem = dataFavorite.get(newItemPosition);
                    return Objects.equals(old.getId(), newItem.getId());
                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    VideoEntity old = FavoriteVideoAdapter.this.dataFavorite.get(oldItemPosition);
                    VideoEntity newItem = dataFavorite.get(newItemPosition);
                    return Objects.equals(old.getId(), newItem.getId()) && Objects.equals(old.isBackupDrive(), newItem.isBackupDrive())
                            && Objects.equals(old.isBackupDrop(), newItem.isBackupDrop()) && Objects.equals(old.isBackupFlick(), newItem.isBackupFlick())
                            && Objects.equals(old.isBackupOne(), newItem.isBackupOne()) && Objects.equals(old.getUrl(), newItem.getUrl()) &&
                            old.isFavorite() == newItem.isFavorite();
                }

                @Nullable
                @Override
                public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                    return super.getChangePayload(oldItemPosition, newItemPosition);
                }
            });
            // The field must hold the new list before dispatching, because the notifications make
            // the RecyclerView call onBindViewHolder, which reads this field.
            this.dataFavorite = dataFavorite;
            result.dispatchUpdatesTo(this);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoEntity videoEntity = dataFavorite.get(position);
        if (videoEntity != null && videoEntity.isFavorite()) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.ic_favorite).into(((VideoFavoriteViewHolder) holder).binding.ivFavorite);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.ic_unfavorite).into(((VideoFavoriteViewHolder) holder).binding.ivFavorite);
        }
        final VideoFavoriteViewHolder videoHolder = (VideoFavoriteViewHolder) holder;
        final ImageView ivSelect = videoHolder.binding.ivSelect;
        // INVISIBLE keeps the tick box's space, so rows keep their layout when the mode toggles.
        if (isSelect) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.INVISIBLE);
        }
        // Backed up to all four targets means no tick box at all, overriding the mode; e.g.
        // isSelect true with all flags true still ends GONE.
        if (videoEntity.isBackupDrive() && videoEntity.isBackupDrop() && videoEntity.isBackupFlick() && videoEntity.isBackupOne()) {
            ivSelect.setVisibility(View.GONE);
        } else {
            // The image is set from listSelect on every bind so a recycled view does not keep
            // another row's tick.
            ivSelect.setImageResource(listSelect.contains(videoEntity) ? R.drawable.check_r_select : R.drawable.check_r);
        }

        // A listener is attached on each bind so it captures this row's entity; toggling changes
        // the image directly without notifying the adapter.
        videoHolder.binding.ivSelect.setOnClickListener(view -> {
            handleSelectionImage(ivSelect,videoEntity);
        });


        videoHolder.binding.setPosition(position);
        videoHolder.binding.setCallback(onRecyclerViewItemClick);
        videoHolder.binding.setVideoEntity(videoEntity);
        videoHolder.binding.executePendingBindings();
    }

    private void handleSelectionImage(ImageView view, VideoEntity videoEntity) {
        if (listSelect.contains(videoEntity)) {
            view.setImageResource(R.drawable.check_r);
            listSelect.remove(videoEntity);
        } else {
            view.setImageResource(R.drawable.check_r_select);
            listSelect.add(videoEntity);
        }
    }

    @Override
    public int getItemCount() {
        return dataFavorite == null ? 0 : dataFavorite.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, since RecyclerView adds the item view itself;
        // onBindViewHolder relies on every holder being a VideoFavoriteViewHolder.
        ItemVideoFavoriteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_video_favorite, viewGroup, false);
        return new VideoFavoriteViewHolder(binding);
    }
}
