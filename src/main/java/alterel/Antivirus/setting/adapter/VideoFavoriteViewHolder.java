/*
 * Row holder that keeps the inflated item binding so the adapter can reach its views and variables
 * directly.
 */
package alterel.Antivirus.setting.adapter;

import android.support.v7.widget.RecyclerView;

import alterel.Antivirus.databinding.ItemVideoFavoriteBinding;

public class VideoFavoriteViewHolder extends RecyclerView.ViewHolder {
    public ItemVideoFavoriteBinding binding;


    public VideoFavoriteViewHolder(ItemVideoFavoriteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }



}
