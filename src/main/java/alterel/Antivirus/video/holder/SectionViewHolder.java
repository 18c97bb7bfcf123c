/*
 * View holder for section header rows; it keeps the ItemTextBinding for the adapter to fill.
 */
package alterel.Antivirus.video.holder;

import android.support.v7.widget.RecyclerView;

import alterel.Antivirus.databinding.ItemTextBinding;

public class SectionViewHolder extends RecyclerView.ViewHolder {
  public ItemTextBinding binding;

  public SectionViewHolder(ItemTextBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
