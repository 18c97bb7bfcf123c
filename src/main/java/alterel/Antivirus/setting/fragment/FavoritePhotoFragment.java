/*
 * Shows the photos PhotoManager reports as favorites in an auto-fitting grid and lets the
 * container switch a check mode over them. changeModeView sets each entity's edit flag and clears
 * checks when leaving the mode, and getListPhotoBackUp and onRemovePhotos then act on the checked
 * entries. mListPhoto is the list handed to the adapter, and each in-place change to it here is
 * followed by notifyDataSetChanged.
 */
package alterel.Antivirus.setting.fragment;

import android.content.Intent;

import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseFragment;
import alterel.Antivirus.custom.AutoFitGridLayoutManager;
import alterel.Antivirus.databinding.FragmentFavoritePhotoBinding;
import alterel.Antivirus.model.PhotoEntity;
import alterel.Antivirus.photo.PhotoManager;
import alterel.Antivirus.photo.adapter.PhotoAdapter;
import alterel.Antivirus.utils.CollectionUtils;
import alterel.Antivirus.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FavoritePhotoFragment extends BaseFragment<FragmentFavoritePhotoBinding> {
    private PhotoAdapter adapter;
    private FragmentFavoritePhotoBinding mBinding;

    /**
     * Null until initView runs, so getListPhoto returns null before then.
     */
    private List<PhotoEntity> mListPhoto;

    @Override
    protected void initBinding() {
        mBinding = getViewDataBinding();
    }

    @Override
    protected void initView() {
        mListPhoto = PhotoManager.getInstance(getActivity()).getListFavorite();
        adapter = new PhotoAdapter(getActivity(), mListPhoto);
        // Grid cells aim at about 100dp, converted to pixels for the layout manager.
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(getActivity(), Utils.dpToPx(100));
        mBinding.rvImage.setLayoutManager(layoutManager);
        mBinding.rvImage.setAdapter(adapter);
    }

    public List<PhotoEntity> getListPhoto() {
        return mListPhoto;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_photo;
    }

    public void changeModeView(boolean isEdit) {
        for (PhotoEntity entity : mListPhoto) {
            entity.setEdit(isEdit);
            // Leaving edit mode also unchecks every photo, so a later share or remove starts from
            // an empty selection.
            if (!isEdit) {
                entity.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null when there are no photos and an empty list when none is checked; e.g. 3 photos
     * with 1 checked give a one-item list.
     */
    public List<PhotoEntity> getListPhotoBackUp() {
        if (CollectionUtils.isEmpty(mListPhoto)) return null;
        List<PhotoEntity> files = new ArrayList<>();
        for (PhotoEntity entity : mListPhoto) {
            if (entity.isCheck()) {
                files.add(entity);
            }
        }
        return files;
    }

    public void onRemovePhotos() {
        if (CollectionUtils.isEmpty(mListPhoto)) return;
        // Checked entries are collected first and removed afterwards, because removing inside the
        // for-each over mListPhoto would throw ConcurrentModificationException.
        List<PhotoEntity> remove = new ArrayList<>();
        for (PhotoEntity entity : mListPhoto) {
            if (entity.isCheck()) {
                remove.add(entity);
            }
        }
        for (PhotoEntity entity : remove) {
            PhotoManager.getInstance(getActivity()).changeFavorite(entity);
        }
        mListPhoto.removeAll(remove);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops entries whose favorite flag is now false, and refreshes the grid only when at
        // least one was dropped.
        List<PhotoEntity> listRemove = new ArrayList<>();
        if (mListPhoto != null) {
            for (PhotoEntity entity : mListPhoto) {
                if (!entity.isFavorite()) {
                    listRemove.add(entity);
                }
            }
           if(!CollectionUtils.isEmpty(listRemove)){
               mListPhoto.removeAll(listRemove);
               adapter.notifyDataSetChanged();
           }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PhotoManager.getInstance(getActivity()).resetState();
    }
}
