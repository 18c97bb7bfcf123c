/*
 * Drives the photo cleaning screen over the photo list held by the PhotoManager singleton. Two tab
 * fragments, mode 0 by date and mode 1 by size, show groups built by getListImage, which refills
 * one list per mode in place. Select/Cancel sets the edit mark on every photo so cell taps can
 * check them. Delete and favorite act on the checked photos. Delete then rebuilds both groupings
 * and notifies both fragments.
 */
package alterel.Antivirus.photo.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseTabAdapter;
import alterel.Antivirus.databinding.ActivityPhotoCleanBinding;
import alterel.Antivirus.model.PhotoEntity;
import alterel.Antivirus.model.PhotoList;
import alterel.Antivirus.photo.PhotoManager;
import alterel.Antivirus.photo.fragments.PhotoCommonFragment;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Photo cleaning screen: the loaded photos grouped by date and by size, one tab each. In edit
 * mode the checked photos can be deleted or marked favorite.
 */
public class PhotoCleanActivity extends AppCompatActivity {

    /**
     * Written as int arithmetic, 1048576, and widened to long, so 5 * MB below is long math.
     */
    private static final long MB = 1024 * 1024;

    /** One list per mode, kept so the fragments' adapters see every rebuild. */
    private final List<List<PhotoList>> lists = Arrays.asList(new ArrayList<>(), new ArrayList<>());
    /**
     * Index 0 is the by-date fragment and index 1 the by-size one, matching the tab titles.
     */
    private PhotoCommonFragment[] fragments;
    private ActivityPhotoCleanBinding binding;
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_clean);
        binding.toolbar.setTitle(getString(R.string.photo_clean));
        binding.toolbar.setSubtitle(getString(R.string.select));
        // Of the handlers passed here, one finishes the screen and one toggles edit mode; the
        // middle slot gets none.
        binding.toolbar.setItemClickListener(v -> finish(), null, v -> changeEditMode());
        fragments = new PhotoCommonFragment[]{newFragment(0), newFragment(1)};
        binding.viewpager.setAdapter(new BaseTabAdapter(this, getSupportFragmentManager(),
                new String[]{getString(R.string.by_date), getString(R.string.by_size)}, fragments));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.ivDelete.setOnClickListener(v -> deletePhotos());
        binding.ivFavorite.setOnClickListener(v -> {
            // changeFavorite flips each photo, so a checked photo that is already a favorite stops
            // being one.
            for (PhotoEntity photo : getCheckedPhotos()) {
                PhotoManager.getInstance(this).changeFavorite(photo);
            }
        });
    }

    private PhotoCommonFragment newFragment(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt(PhotoCommonFragment.MODE_PHOTO, mode);
        return PhotoCommonFragment.newInstance(bundle);
    }

    /**
     * Groups the loaded photos, newest day first (mode 0) or largest size bucket first (mode 1).
     * Refills and returns the same list for a mode each time.
     */
    public List<PhotoList> getListImage(int mode) {
        // Sorts a copy, so the manager's shared list keeps its load order.
        List<PhotoEntity> photos = new ArrayList<>(PhotoManager.getInstance(this).getListPhoto());
        Collections.sort(photos, (a, b) -> mode == 0
                ? Long.compare(b.getDate(), a.getDate())
                : Long.compare(b.getSizeDisplay(), a.getSizeDisplay()));
        DateFormat format = DateFormat.getDateInstance();
        // LinkedHashMap keeps group order equal to first appearance in the sorted list, so newest
        // day or largest bucket comes first.
        Map<String, List<PhotoEntity>> groups = new LinkedHashMap<>();
        for (PhotoEntity photo : photos) {
            long size = photo.getSizeDisplay();
            // Mode 1 example: 3145728 bytes is not below MB and is at most 5 * MB, so it lands in
            // "1-5 MB"; exactly 1 MB and exactly 5 MB also fall in that bucket.
            String title = mode == 0 ? format.format(new Date(photo.getDate()))
                    : size < MB ? "< 1 MB" : size <= 5 * MB ? "1-5 MB" : "> 5 MB";
            if (!groups.containsKey(title)) groups.put(title, new ArrayList<>());
            groups.get(title).add(photo);
        }
        List<PhotoList> result = lists.get(mode);
        result.clear();
        for (Map.Entry<String, List<PhotoEntity>> group : groups.entrySet()) {
            result.add(new PhotoList(group.getKey(), group.getValue()));
        }
        return result;
    }

    /** Select/Cancel: every photo enters or leaves edit mode; leaving clears the checks. */
    private void changeEditMode() {
        isEdit = !isEdit;
        binding.toolbar.setSubtitle(getString(isEdit ? R.string.cancel : R.string.select));
        for (PhotoEntity photo : PhotoManager.getInstance(this).getListPhoto()) {
            photo.setEdit(isEdit);
            // Clearing checks on leaving edit mode keeps a later delete or favorite from acting on
            // stale selections.
            if (!isEdit) photo.setCheck(false);
        }
        notifyFragments();
    }

    private void deletePhotos() {
        List<PhotoEntity> checked = getCheckedPhotos();
        for (PhotoEntity photo : checked) {
            new File(photo.getUrl()).delete();
            // The MediaStore row is removed by matching its DATA path, so the image stops being
            // listed on the device.
            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{photo.getUrl()});
        }
        // Removes the entries from the singleton's live list; both groupings are then rebuilt from
        // it so the reused mode lists drop the deleted photos.
        PhotoManager.getInstance(this).getListPhoto().removeAll(checked);
        getListImage(0);
        getListImage(1);
        notifyFragments();
    }

    private List<PhotoEntity> getCheckedPhotos() {
        List<PhotoEntity> checked = new ArrayList<>();
        // Returns a separate list, so removeAll above never iterates the list it modifies.
        for (PhotoEntity photo : PhotoManager.getInstance(this).getListPhoto()) {
            if (photo.isCheck()) checked.add(photo);
        }
        return checked;
    }

    private void notifyFragments() {
        for (PhotoCommonFragment fragment : fragments) {
            fragment.notifyDataSetChange();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager outlives this screen, so edit and check marks are cleared here or they would
        // carry into the next visit.
        PhotoManager.getInstance(this).resetState();
    }
}
