/*
 * Holds one photo's path, byte size and date taken, each fixed by the constructor, plus three
 * mutable marks that screens flip as the user works.
 */
package alterel.Antivirus.model;

/** A device photo: path, size in bytes, date taken (millis) and its favorite, edit and check marks. */
public class PhotoEntity {
    private final String url;
    /**
     * Raw byte count, not formatted text; the size grouping and size sorting compare it directly.
     */
    private final long sizeDisplay;
    private final long date;
    private boolean favorite;
    /**
     * Set on every photo while the clean screen is in edit mode; cell taps only toggle check when
     * this is true.
     */
    private boolean edit;
    private boolean check;

    public PhotoEntity(String url, long sizeDisplay, long date) {
        this.url = url;
        this.sizeDisplay = sizeDisplay;
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public long getSizeDisplay() {
        return sizeDisplay;
    }

    public long getDate() {
        return date;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
