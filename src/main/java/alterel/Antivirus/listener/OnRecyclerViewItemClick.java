/*
 * Callback for a tap on a video item, given with its position in the list.
 */
package alterel.Antivirus.listener;

import alterel.Antivirus.model.VideoEntity;

public interface OnRecyclerViewItemClick {
    void onItemClick(VideoEntity videoEntity, int position);
}
