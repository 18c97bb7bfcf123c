/*
 * Shows one group's photos as grid cells bound through PhotoHolder. Taps toggle a photo's check
 * mark only while the photo is in edit mode. The list is kept by reference, so the caller's
 * changes show after a notify.
 */
package alterel.Antivirus.photo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import alterel.Antivirus.R;
import alterel.Antivirus.model.PhotoEntity;
import alterel.Antivirus.photo.holder.PhotoHolder;

import java.util.List;

/**
 * Grid of photos. In edit mode a tap checks or unchecks the photo.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoHolder> {

    private final Context context;
    private final List<PhotoEntity> listPhoto;

    public PhotoAdapter(Context context, List<PhotoEntity> listPhoto) {
        this.context = context;
        this.listPhoto = listPhoto;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        PhotoEntity entity = listPhoto.get(position);
        holder.setData(entity);
        // The listener is set again on every bind because recycled holders show different photos.
        holder.itemView.setOnClickListener(v -> {
            // Outside edit mode a tap does nothing.
            if (!entity.isEdit()) return;
            entity.setCheck(!entity.isCheck());
            // Uses the holder's current position instead of the captured one, which can be stale
            // after list changes.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return listPhoto.size();
    }
}
