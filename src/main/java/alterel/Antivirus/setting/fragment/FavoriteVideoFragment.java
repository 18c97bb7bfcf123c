/*
 * Lists favorite videos in a two-column grid fed by the video LiveData from VideoViewModel. The
 * observer, registered in onCreate, keeps only entries flagged favorite and hands them to
 * FavoriteVideoAdapter, which diffs them against the rows it already shows. Tapping a row opens
 * the player for that video id, and selectVideo lets the container switch the adapter's tick boxes
 * on or off.
 */
package alterel.Antivirus.setting.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;

import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseFragment;
import alterel.Antivirus.databinding.FragmentFavoriteVideoBinding;
import alterel.Antivirus.listener.OnRecyclerViewItemClick;
import alterel.Antivirus.model.VideoEntity;
import alterel.Antivirus.setting.adapter.FavoriteVideoAdapter;
import alterel.Antivirus.utils.ItemDecoration;
import alterel.Antivirus.video.activity.VideoPlayerActivity;
import alterel.Antivirus.video.viewModel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteVideoFragment extends BaseFragment<FragmentFavoriteVideoBinding> {
    private FragmentFavoriteVideoBinding mBinding;
    private FavoriteVideoAdapter favoriteVideoAdapter;

    public FavoriteVideoAdapter getFavoriteVideoAdapter() {
        return favoriteVideoAdapter;
    }

    @Override
    protected void initBinding() {
        mBinding = getViewDataBinding();
    }

    @Override
    protected void initView() {
        setUpList();
    }

    private void setUpList() {
        favoriteVideoAdapter = new FavoriteVideoAdapter(onRecyclerViewItemClick);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new ItemDecoration(8, 2));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(favoriteVideoAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_video;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, and the observer is tied to the fragment's
        // lifecycle rather than to its view.
        VideoViewModel videoViewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
        subscribeUi(videoViewModel);
    }

    private void subscribeUi(VideoViewModel videoViewModel) {
        videoViewModel.getLiveVideo().observe(this, videoEntities -> {
            // Emissions that arrive before setUpList has created the adapter are skipped by this
            // check.
            if(getActivity() != null && videoEntities != null && favoriteVideoAdapter != null){
                // Only favorites pass; e.g. 10 videos with 3 favorites give a fresh 3-item list,
                // which the adapter diffs against its previous one.
                List<VideoEntity> list = new ArrayList<>();
                for (int i = 0; i < videoEntities.size(); i++) {
                    if (videoEntities.get(i).isFavorite()) {
                        list.add(videoEntities.get(i));
                    }
                }
                favoriteVideoAdapter.setDataFavorite(list);
            }

            mBinding.executePendingBindings();
        });
    }

    private final OnRecyclerViewItemClick onRecyclerViewItemClick = (videoEntity, position) -> {
        // Taps are ignored unless the fragment is at least STARTED, so no player is launched from
        // a screen that is not in the foreground.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) || videoEntity == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        // The player receives only the video id, under the key idVideo.
        intent.putExtra("idVideo", videoEntity.getId());
        startActivity(intent);
    };

    /**
     * Sets the flag and then rebinds every row, because the adapter reads isSelect only while
     * binding.
     */
    public void selectVideo(boolean isSelect) {
        favoriteVideoAdapter.isSelect = isSelect;
        favoriteVideoAdapter.notifyDataSetChanged();
    }


}
