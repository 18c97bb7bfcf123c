/*
 * Binds one PhotoEntity into a grid cell. Glide loads the image from the entity URL, the size is
 * shown as text, and two helpers reflect the entity's edit and check flags.
 */
package alterel.Antivirus.photo.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseViewHolder;
import alterel.Antivirus.model.PhotoEntity;
import alterel.Antivirus.utils.StringUtils;

import com.bumptech.glide.Glide;

public class PhotoHolder extends BaseViewHolder<PhotoEntity> {

    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;

    @BindView(R.id.tvSize)
    TextView tvSize;

    @BindView(R.id.viewContainer)
    public View viewContainer;

    @BindView(R.id.ivCheck)
    ImageView ivCheck;

    public PhotoHolder(View itemView) {
        super(itemView);

    }

    /**
     * Shows the overlay container while editing and removes it from layout otherwise. It is
     * public, so it can be called without a full setData.
     */
    public void changeEditMode(boolean isEdit) {
        if (isEdit)
            viewContainer.setVisibility(View.VISIBLE);
        else viewContainer.setVisibility(View.GONE);
    }

    /**
     * Swaps the check icon between the selected and the plain drawable.
     */
    public void changeCheckMode(boolean isCheck) {
        if (isCheck)
            ivCheck.setImageResource(R.drawable.check_r_select);
        else
            ivCheck.setImageResource(R.drawable.check_r);
    }


    @Override
    public void setData(PhotoEntity entity) {
        super.setData(entity);
        Glide.with(itemView.getContext()).load(entity.getUrl()).into(ivPhoto);
        tvSize.setText(StringUtils.getSizeDisplay(entity.getSizeDisplay(), false));
        changeEditMode(entity.isEdit());
        changeCheckMode(entity.isCheck());
    }
}
