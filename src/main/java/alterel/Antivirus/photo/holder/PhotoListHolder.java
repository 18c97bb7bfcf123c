/*
 * Shows one titled group of photos: a header with the group title and total size, and a nested
 * grid of the group's photos backed by its own PhotoAdapter. setData builds a new adapter and
 * layout manager on every bind. getSize totals the entries' display sizes for the header.
 */
package alterel.Antivirus.photo.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseViewHolder;
import alterel.Antivirus.custom.AutoFitGridLayoutManager;
import alterel.Antivirus.model.PhotoEntity;
import alterel.Antivirus.model.PhotoList;
import alterel.Antivirus.photo.adapter.PhotoAdapter;
import alterel.Antivirus.utils.CollectionUtils;
import alterel.Antivirus.utils.StringUtils;
import alterel.Antivirus.utils.Utils;

import java.util.List;

public class PhotoListHolder extends BaseViewHolder<PhotoList> {

    private PhotoAdapter adapter;

    @BindView(R.id.rvImage)
    RecyclerView rvImage;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvSize)
    TextView tvSize;

    public PhotoListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PhotoList entity) {
        super.setData(entity);
        adapter = new PhotoAdapter(itemView.getContext(), entity.getListPhoto());
        final AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(itemView.getContext(), Utils.dpToPx(100));
        rvImage.setLayoutManager(layoutManager);
        // An empty group hides the whole row and skips setting the adapter and the texts.
        if (CollectionUtils.isEmpty(entity.getListPhoto())) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            rvImage.setAdapter(adapter);
            tvSize.setText(StringUtils.getSizeDisplay(getSize(entity.getListPhoto()), true));
            tvDate.setText(entity.getTitle());
        }

    }

    /**
     * Sums getSizeDisplay over the list and skips null entries. For sizes 1.5, null and 2.0 it
     * returns 3.5, and for an empty list it returns 0.
     */
    public static double getSize(List<PhotoEntity> entities) {
        double size = 0;
        for (PhotoEntity e : entities) {
            if (e == null) continue;
            size += e.getSizeDisplay();
        }
        return size;
    }
}
