package alterel.Antivirus.video.adapter;

import alterel.Antivirus.listener.OnRecyclerViewItemClick;
import alterel.Antivirus.model.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos grouped by size; selected videos collect in listSelectVideoSize.
 */
public class VideoSizeAdapter extends VideoDateAdapter {
    public List<VideoEntity> listSelectVideoSize = new ArrayList<>();

    public VideoSizeAdapter(OnRecyclerViewItemClick listener) {
        super(listener);
    }

    /**
     * @param dataVideoSize TextViewItem headers and List&lt;VideoEntity&gt; rows; copied, since
     *                      the caller refills the same list on every update
     */
    public void setDataVideoSize(List<Object> dataVideoSize) {
        data = new ArrayList<>(dataVideoSize);
        notifyDataSetChanged();
    }

    @Override
    protected List<VideoEntity> getListSelect() {
        return listSelectVideoSize;
    }
}
