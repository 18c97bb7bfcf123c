/*
 * Shows the device's videos in a vertical list, grouped into three size buckets. The
 * fragment-scoped VideoViewModel pushes the full video list through LiveData. Each push clears and
 * rebuilds the bucket map and a flat item list, which the adapter then receives. Each bucket
 * becomes a header item carrying its total size, followed by rows of up to two videos. Clicking a
 * video opens the player, and SelectEvent posts received while the fragment is attached switch the
 * adapter's selection mode.
 */
package alterel.Antivirus.video.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseFragment;
import alterel.Antivirus.databinding.FragmentVideoSizeBinding;
import alterel.Antivirus.listener.OnRecyclerViewItemClick;
import alterel.Antivirus.model.VideoEntity;
import alterel.Antivirus.model.VideoList;
import alterel.Antivirus.utils.CollectionUtils;
import alterel.Antivirus.utils.DividerItemDecoration;
import alterel.Antivirus.utils.SelectEvent;
import alterel.Antivirus.video.activity.VideoPlayerActivity;
import alterel.Antivirus.video.adapter.VideoDateAdapter;
import alterel.Antivirus.video.adapter.VideoSizeAdapter;
import alterel.Antivirus.video.view.TextViewItem;
import alterel.Antivirus.video.viewModel.VideoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSizeFragment extends BaseFragment<FragmentVideoSizeBinding> {
    private FragmentVideoSizeBinding mBinding;
    private VideoSizeAdapter videoSizeAdapter;
    /**
     * Flat adapter data that mixes TextViewItem headers with List<VideoEntity> rows; the same list
     * object is handed to the adapter.
     */
    private List<Object> listVideoObject = new ArrayList<>();
    /**
     * Keyed by bucket title; only used while building listVideoObject and cleared before each
     * rebuild.
     */
    private HashMap<String, VideoList> mapVideoSize = new HashMap<>();

    public VideoSizeAdapter getVideoSizeAdapter() {
        return videoSizeAdapter;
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
        // The adapter gets the click listener defined below, which opens the player.
        videoSizeAdapter = new VideoSizeAdapter(onRecyclerViewItemClick);
        // A rebuilt view gets the list already built; the observer does not send it again.
        videoSizeAdapter.setDataVideoSize(listVideoObject);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(8, 1));

        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(videoSizeAdapter);
    }

    public List<Object> getListVideoSize() {
        return listVideoObject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so a rebuilt view reuses the same view model and its LiveData.
        VideoViewModel viewModel = ViewModelProviders.of(this).get(VideoViewModel.class);

        subscribeUi(viewModel);

    }

    /**
     * Khi có dữ liệu, binding xuống view
     */
    private void subscribeUi(VideoViewModel videoViewModel) {
        // Bound to the fragment's lifecycle, so updates arrive only while it is active and stop on
        // destroy.
        videoViewModel.getLiveVideo().observe(this, (List<VideoEntity> listVideo) -> {
            // update the data
            if (getActivity() != null) {
                if (listVideo != null) {
                    // Rebuilding waits until setUpList has created the adapter; an earlier push
                    // builds nothing.
                    if (videoSizeAdapter != null) {
                        // Both collections are cleared first; otherwise each push would append
                        // duplicate headers and rows.
                        listVideoObject.clear();
                        mapVideoSize.clear();
                        buildVideoBySize(listVideo);
                        videoSizeAdapter.setDataVideoSize(listVideoObject);
                    }
                }
            }
            mBinding.executePendingBindings();
        });
    }

    private void buildVideoBySize(List<VideoEntity> listVideo) {
        // On an empty list nothing is added, so the adapter receives the just-cleared, empty list.
        if(CollectionUtils.isEmpty(listVideo)) return;
        String title = "";
        for (VideoEntity videoEntity : listVideo) {
            double size = videoEntity.getSize();
            // Bucket is chosen by raw size, e.g. 5000000 falls in the first branch and 20000000 in
            // the second.
            if (size < 1.038336E07) {
                title = "Regular (1-10) mb";
            } else if (size < 1.038336E08) {
                title = "Regular (10-100) mb";
            } else {
                title = ">100 mb";
            }
            // Later videos of an existing bucket are appended to that bucket's list, keeping input
            // order.
            if (mapVideoSize.containsKey(title)) {
                mapVideoSize.get(title).getListVideo().add(videoEntity);
            } else {
                VideoList videoList = new VideoList();
                videoList.setTitle(title);
                List<VideoEntity> list = new ArrayList<>();
                list.add(videoEntity);
                videoList.setListVideo(list);
                mapVideoSize.put(title, videoList);
            }
        }
        // Fixed call order puts buckets smallest first, whatever the HashMap order; buckets with
        // no videos are skipped inside createObjectVideoData.
        createObjectVideoData("Regular (1-10) mb");
        createObjectVideoData("Regular (10-100) mb");
        createObjectVideoData(">100 mb");
    }


    public void createObjectVideoData(String title) {
        List<VideoEntity> listData = new ArrayList<>();
        if (mapVideoSize.get(title) == null) return;
        List<VideoEntity> list = mapVideoSize.get(title).getListVideo();
        if (list == null || list.size() == 0) return;

        // Total of all sizes in the bucket, shown by the header item.
        double size = 0;
        for (VideoEntity videoEntity : list) {
            size = size + videoEntity.getSize();
        }

        TextViewItem textViewItem = new TextViewItem(title, VideoDateAdapter.ITEM_TYPE_SECTION, size);
        listVideoObject.add(textViewItem);

        // Group videos into rows of two
        for (VideoEntity item : list) {
            // Rows hold two videos at most; five videos give [v1,v2], [v3,v4], [v5].
            if (listData.size() == 2) {
                listVideoObject.add(listData);
                listData = new ArrayList<>();
                listData.add(item);
            } else {
                listData.add(item);
            }
        }
        // Adds the last, possibly half-filled, row.
        if (listData.size() > 0) {
            listVideoObject.add(listData);
        }
    }

    private final OnRecyclerViewItemClick onRecyclerViewItemClick = (videoEntity, pos) -> {
        // Clicks are ignored unless the fragment is at least STARTED, so no activity is launched
        // from a stopped screen.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (videoEntity == null) return;
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            // The player receives only the video id under the key "idVideo".
            intent.putExtra("idVideo", videoEntity.getId());
            startActivity(intent);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(SelectEvent event) {
        // Status "select" sets isSelect false and "cancel" sets it true; any other or null status
        // keeps the mode, but the selection is still cleared and the list redrawn.
        if (event.getStatus() != null && event.getStatus().equalsIgnoreCase(getString(R.string.select))) {
            videoSizeAdapter.isSelect = false;
        } else if (event.getStatus() != null && event.getStatus().equalsIgnoreCase(getString(R.string.cancel))) {
            videoSizeAdapter.isSelect = true;
        }
        videoSizeAdapter.listSelectVideoSize.clear();
        videoSizeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here and unregistration in onDetach limit events to the attached period.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @return id layout của fragment
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_size;
    }
}
