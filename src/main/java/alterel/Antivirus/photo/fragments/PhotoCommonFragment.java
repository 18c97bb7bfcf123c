/*
 * Shows one list of photos from the hosting PhotoCleanActivity in a RecyclerView. newInstance
 * stores a bundle whose MODE_PHOTO integer picks which list initView asks the activity for. The
 * adapter is kept so that notifyDataSetChange can refresh the grid after that shared list changes.
 */
package alterel.Antivirus.photo.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseFragment;
import alterel.Antivirus.photo.activity.PhotoCleanActivity;
import alterel.Antivirus.photo.adapter.PhotoListAdapter;

public class PhotoCommonFragment extends BaseFragment {

    /**
     * Argument key for the list mode. A missing key reads as 0.
     */
    public static final String MODE_PHOTO = "MODE_PHOTO";

    private PhotoListAdapter adapter;

    public static PhotoCommonFragment newInstance(Bundle bundle) {
        PhotoCommonFragment fragment = new PhotoCommonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private RecyclerView rvListImages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initBinding() {
    }

    @Override
    protected void initView() {
        // Without arguments no adapter is created, so notifyDataSetChange stays a no-op.
        if (getArguments() == null) return;

        int mode = getArguments().getInt(MODE_PHOTO, 0);
        rvListImages = mView.findViewById(R.id.rvListImage);
        // The list comes from the activity, so any other host leaves the RecyclerView without an
        // adapter.
        if (getActivity() instanceof PhotoCleanActivity) {
            PhotoCleanActivity activity = (PhotoCleanActivity) getActivity();
            adapter = new PhotoListAdapter(activity, activity.getListImage(mode));
            rvListImages.setAdapter(adapter);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void notifyDataSetChange() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

}
