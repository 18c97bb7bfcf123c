/*
 * View holder for one list row showing two videos side by side. The constructor copies the paired
 * views from ItemVideoBinding into arrays so the adapter can fill slot 0 and slot 1 with the same
 * code.
 */
package alterel.Antivirus.video.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import alterel.Antivirus.databinding.ItemVideoBinding;

public class VideoViewHolder extends RecyclerView.ViewHolder {
  public ItemVideoBinding binding;
  /**
   * Index 0 is the left video and index 1 the right, matching a row list's positions.
   */
  public ImageView ivPhoto[] = new ImageView[2];
  public ImageView ivPlay[] = new ImageView[2];
  public ImageView ivSelect[] = new ImageView[2];
  public TextView tvSize[] = new TextView[2];

  public VideoViewHolder(ItemVideoBinding binding) {
    super(binding.getRoot());
    this.binding = binding;

    ivPhoto[0] = binding.ivVideo0;
    ivPhoto[1] = binding.ivVideo1;

    ivPlay[0] = binding.ivPlay0;
    ivPlay[1] = binding.ivPlay1;

    ivSelect[0] = binding.ivSelect0;
    ivSelect[1] = binding.ivSelect1;

    tvSize[0] = binding.tvSize0;
    tvSize[1] = binding.tvSize1;

  }
}
