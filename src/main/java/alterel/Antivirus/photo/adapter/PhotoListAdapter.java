/*
 * Shows each photo group as a row bound through PhotoListHolder. The list is held by reference, so
 * in-place refills of it appear after notifyDataSetChanged.
 */
package alterel.Antivirus.photo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import alterel.Antivirus.R;
import alterel.Antivirus.model.PhotoList;
import alterel.Antivirus.photo.holder.PhotoListHolder;

import java.util.List;

/**
 * One row per group of photos: its title, total size and photo grid.
 */
public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListHolder> {

    private final Context context;
    /**
     * Shared with the caller, not copied; the count and rows always reflect its current contents.
     */
    private final List<PhotoList> listPhoto;

    public PhotoListAdapter(Context context, List<PhotoList> listPhoto) {
        this.context = context;
        this.listPhoto = listPhoto;
    }

    @NonNull
    @Override
    public PhotoListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoListHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoListHolder holder, int position) {
        // The holder takes the whole group, title and photos, and lays out the row's contents.
        holder.setData(listPhoto.get(position));
    }

    @Override
    public int getItemCount() {
        return listPhoto.size();
    }
}
