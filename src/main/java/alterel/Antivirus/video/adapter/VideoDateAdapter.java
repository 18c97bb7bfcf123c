/*
 * Feeds a RecyclerView from a mixed list of section headers and two-slot video rows.
 * getItemViewType picks the row kind from each element's class, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it. Subclasses provide the data and the selection
 * list through getListSelect. A tap on a thumbnail or play icon reports the video and its bound
 * position to the listener. A tap on the check mark toggles the video in the selection list and
 * swaps the icon in place.
 */
package alterel.Antivirus.video.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import alterel.Antivirus.R;
import alterel.Antivirus.databinding.ItemTextBinding;
import alterel.Antivirus.listener.OnRecyclerViewItemClick;
import alterel.Antivirus.model.VideoEntity;
import alterel.Antivirus.utils.StringUtils;
import alterel.Antivirus.video.holder.SectionViewHolder;
import alterel.Antivirus.video.holder.VideoViewHolder;
import alterel.Antivirus.video.view.TextViewItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a grouped video list: a TextViewItem is a section header (item_text), a
 * List&lt;VideoEntity&gt; is a row of one or two videos (item_video). A tap on a video calls the
 * listener; in select mode each video's check mark toggles it in {@link #getListSelect()}.
 */
public abstract class VideoDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_SECTION = 0;
    public static final int ITEM_TYPE_VIDEO = 1;

    /**
     * Read only while binding, so a change shows only once rows are bound again.
     */
    public boolean isSelect;
    /**
     * Elements must be TextViewItem or List<VideoEntity>; anything else is treated as a video row
     * and cast to a list in onBindViewHolder.
     */
    protected List<Object> data = new ArrayList<>();
    private final OnRecyclerViewItemClick listener;

    protected VideoDateAdapter(OnRecyclerViewItemClick listener) {
        this.listener = listener;
    }

    /**
     * @return the list that selected videos are added to and removed from
     */
    protected abstract List<VideoEntity> getListSelect();

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a TextViewItem counts as a video row.
        return data.get(position) instanceof TextViewItem ? ITEM_TYPE_SECTION : ITEM_TYPE_VIDEO;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_SECTION) {
            return new SectionViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_text, parent, false));
        }
        return new VideoViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_video, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class matches the view type chosen in getItemViewType, so it tells which cast
        // is valid.
        if (holder instanceof SectionViewHolder) {
            TextViewItem section = (TextViewItem) data.get(position);
            ItemTextBinding binding = ((SectionViewHolder) holder).binding;
            binding.tvTitle.setText(section.getTitle());
            binding.tvSize.setText(StringUtils.getSizeDisplay(section.getSize(), true));
            return;
        }
        List<VideoEntity> row = (List<VideoEntity>) data.get(position);
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        // Both slots are set on every bind because a recycled holder may still show a previous
        // two-video row; a one-video row hides slot 1, and only the first two videos of a longer
        // row are shown.
        for (int i = 0; i < 2; i++) {
            boolean present = i < row.size();
            // The empty second slot stays invisible so the first keeps its half of the row.
            int visibility = present ? View.VISIBLE : View.INVISIBLE;
            videoHolder.ivPhoto[i].setVisibility(visibility);
            videoHolder.ivPlay[i].setVisibility(visibility);
            videoHolder.tvSize[i].setVisibility(visibility);
            // The check mark needs both a filled slot and select mode.
            videoHolder.ivSelect[i].setVisibility(present && isSelect ? View.VISIBLE : View.INVISIBLE);
            if (present) bindVideo(videoHolder, i, row.get(i), position);
        }
    }

    private void bindVideo(VideoViewHolder holder, int slot, VideoEntity video, int position) {
        Glide.with(holder.itemView.getContext()).load(video.getUrl()).into(holder.ivPhoto[slot]);
        holder.tvSize[slot].setText(StringUtils.getSizeDisplay(video.getSize(), false));
        // The listener receives the adapter position as it was when this row was bound.
        View.OnClickListener play = view -> listener.onItemClick(video, position);
        holder.ivPhoto[slot].setOnClickListener(play);
        holder.ivPlay[slot].setOnClickListener(play);
        ImageView ivSelect = holder.ivSelect[slot];
        // Selection state comes from List.contains, so it follows VideoEntity's equals.
        ivSelect.setImageResource(getListSelect().contains(video) ? R.drawable.check_r_select : R.drawable.check_r);
        ivSelect.setOnClickListener(view -> {
            // remove returns true only if the video was selected, so one tap deselects and the
            // next selects again; the icon is swapped directly without a rebind.
            if (getListSelect().remove(video)) {
                ivSelect.setImageResource(R.drawable.check_r);
            } else {
                getListSelect().add(video);
                ivSelect.setImageResource(R.drawable.check_r_select);
            }
        });
    }
}
