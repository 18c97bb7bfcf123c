package alterel.Antivirus.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * View holder whose @BindView fields are filled from the item view.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /** Shows entity in the item view; subclasses override and call super. */
    public void setData(T entity) {
    }
}
