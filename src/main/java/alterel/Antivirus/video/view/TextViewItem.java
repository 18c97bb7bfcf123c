package alterel.Antivirus.video.view;

/**
 * Section header row of the video lists: a title and the total size (bytes) of its videos.
 */
public class TextViewItem {
    private final String title;
    private final int type;
    private final double size;

    public TextViewItem(String title, int type, double size) {
        this.title = title;
        this.type = type;
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public double getSize() {
        return size;
    }
}
