package alterel.Antivirus.model;

import java.util.List;

/** A titled group of videos (one size section of the video clean screen). */
public class VideoList {
    private String title;
    private List<VideoEntity> listVideo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VideoEntity> getListVideo() {
        return listVideo;
    }

    public void setListVideo(List<VideoEntity> listVideo) {
        this.listVideo = listVideo;
    }
}
