package alterel.Antivirus.model;

import java.util.List;

/** A titled group of photos (one row of the photo clean screen). */
public class PhotoList {
    private final String title;
    private final List<PhotoEntity> listPhoto;

    public PhotoList(String title, List<PhotoEntity> listPhoto) {
        this.title = title;
        this.listPhoto = listPhoto;
    }

    public String getTitle() {
        return title;
    }

    public List<PhotoEntity> getListPhoto() {
        return listPhoto;
    }
}
