/*
 * Hosts the favorites screen as two tabs, videos at index 0 and photos at index 1, and routes the
 * shared toolbar and the trash and upload buttons to whichever tab is showing. initView builds the
 * pager and records the selected page in currentPos, which the toolbar toggle, onDelete and
 * onBackup all branch on. The toolbar listener is registered on the setting activity in each
 * onResume, and the subtitle text doubles as the select-mode state. Video actions read the video
 * adapter's listSelect, while photo actions delegate to FavoritePhotoFragment's checked entries.
 */
package alterel.Antivirus.setting.fragment;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import alterel.Antivirus.PhotoBackupApp;
import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseFragment;
import alterel.Antivirus.listener.OnClickSelectListener;
import alterel.Antivirus.model.PhotoEntity;
import alterel.Antivirus.model.VideoEntity;
import alterel.Antivirus.setting.adapter.FavoriteContainerAdapter;
import alterel.Antivirus.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteContainerFragment extends SettingFragmentBase {

    public static FavoriteContainerFragment newInstance() {
        Bundle args = new Bundle();
        FavoriteContainerFragment fragment = new FavoriteContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.favorite);
    }

    @Override
    protected String getSubtitle() {
        return getString(R.string.select);
    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    FavoriteContainerAdapter favoriteContainerAdapter;
    private BaseFragment[] fragments;
    private FavoritePhotoFragment favoritePhotoFragment;
    /**
     * Index of the visible tab, changed only by the page listener; 0 means videos, any other value
     * photos.
     */
    private int currentPos = 0;
    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume so the activity's toolbar tap is routed here whenever this
        // screen returns to the foreground.
        mSettingActivity.setOnClickSelectListener(onClickSelectListener);
    }

    private final OnClickSelectListener onClickSelectListener = new OnClickSelectListener() {
        @Override
        public void onClickToolbar() {
            // Before initView has run there are no tabs to toggle.
            if (favoriteContainerAdapter == null) return;
            List<VideoEntity> dataFavorite = ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).getFavoriteVideoAdapter().dataFavorite;
            List<PhotoEntity> listFavorite = ((FavoritePhotoFragment) favoriteContainerAdapter.getItem(1)).getListPhoto();
            // Blocked only when both lists are empty; if only the visible tab is empty the mode
            // still toggles.
            if ((dataFavorite == null || dataFavorite.size() <= 0) && (listFavorite == null || listFavorite.size() <= 0)) {
                Toast.makeText(getActivity(), R.string.you_need_add_favorite, Toast.LENGTH_SHORT).show();
                return;
            }

            TextView tvSelect = mSettingActivity.getToolbar().getTvSubtitle();
            // The subtitle is the only record of the mode: while it shows the select string the
            // mode is off, so a tap turns it on and relabels it cancel.
            if (tvSelect.getText().toString().equalsIgnoreCase(getString(R.string.select))) {
                tvSelect.setText(getText(R.string.cancel));
                // Only the visible tab is switched; e.g. entering select mode on videos and then
                // swiping to photos leaves photos in normal mode while the label reads cancel.
                if (currentPos == 0) {
                    ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).selectVideo(true);
                } else {
                    favoritePhotoFragment.changeModeView(true);
                }
            } else {
                tvSelect.setText(getText(R.string.select));
                if (currentPos == 0) {
                    ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).selectVideo(false);
                } else {
                    favoritePhotoFragment.changeModeView(false);
                }
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * The photo fragment is kept in a field so photo actions can call it without casting; the
     * array order fixes the tab indices used throughout.
     */
    private void initView() {
        favoritePhotoFragment = new FavoritePhotoFragment();
        fragments = new BaseFragment[]{new FavoriteVideoFragment(), favoritePhotoFragment};
        favoriteContainerAdapter = new FavoriteContainerAdapter(getActivity(), getChildFragmentManager(), getResources().getStringArray(R.array.favorite_title), fragments);
        viewpager.setAdapter(favoriteContainerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPos = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_favorite;
    }


    @OnClick(R.id.iv_trash)
    public void onDelete() {
        // Clicks after detach are ignored because the handlers need an activity for toasts,
        // dialogs and sharing.
        if (getActivity() == null) return;
        if (currentPos == 0) {
            handleRemoveVideosFavorite();
        } else {
            handleRemovePhotoFavorite();
        }
    }

    private void handleRemovePhotoFavorite() {
        favoritePhotoFragment.onRemovePhotos();
    }

    @OnClick(R.id.iv_upload)
    public void onBackup() {
        if (getActivity() == null) return;
        if (currentPos == 0) {
            handleBackupVideos();
        } else {
            handleBackupPhotos();
        }
    }

    private void handleBackupPhotos() {
        List<PhotoEntity> photoEntities = favoritePhotoFragment.getListPhotoBackUp();
        if (photoEntities == null || photoEntities.size() == 0) {
            Toast.makeText(getActivity(), R.string.you_need_select_favorite, Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.shareImage(mSettingActivity,photoEntities);
    }

    private void handleRemoveVideosFavorite() {
        List<VideoEntity> listSelect = ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).getFavoriteVideoAdapter().listSelect;
        if (listSelect == null || listSelect.size() == 0) {
            Toast.makeText(getActivity(), R.string.you_need_select_favorite, Toast.LENGTH_SHORT).show();
            return;
        }
        // Favorites are cleared only after confirmation; the negative button just closes the
        // dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.txt_dialog_remove_video)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Favorite flags are cleared on a background thread, one repository update per
                    // selected id, keeping database work off the UI thread.
                    new Thread(() -> {
                        for (int i = 0; i < listSelect.size(); i++) {
                            try {
                                // Ends the loop once the fragment has lost its activity, since the
                                // repository is reached through the activity's application.
                                if (getActivity() == null) return;
                                ((PhotoBackupApp) getActivity().getApplication()).getRepository().updateFavorite(false, listSelect.get(i).getId());
                            } catch (SQLiteConstraintException sqLiteException) {
                                // A constraint failure on one id is logged and the loop goes on
                                // with the next id.
                                Log.d("SQLiteException : ", "Delete Error !");
                            }
                        }
                    }).start();
                    dialog.dismiss();
                }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }



    @SuppressWarnings("unchecked")
    public void handleBackupVideos() {
        List<VideoEntity> listSelect = ((FavoriteVideoFragment) favoriteContainerAdapter.getItem(0)).getFavoriteVideoAdapter().listSelect;
        if (listSelect == null || listSelect.size() == 0) {
            Toast.makeText(getActivity(), R.string.you_need_select_favorite, Toast.LENGTH_SHORT).show();
            return;
        }
        // The adapter creates listSelect as an ArrayList, which this cast relies on.
        ArrayList<VideoEntity> videoEntity = (ArrayList<VideoEntity>) listSelect;
        Utils.shareVideo(mSettingActivity, videoEntity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mSettingActivity == null || mSettingActivity.getToolbar() == null) return;
        // Blanks the shared toolbar subtitle so the select or cancel label does not stay visible
        // after this screen leaves.
        mSettingActivity.getToolbar().getTvSubtitle().setText("");
    }
}
