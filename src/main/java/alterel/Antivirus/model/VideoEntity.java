/*
 * Holds one video's MediaStore id, file path and byte size, fixed by the constructor, plus five
 * boolean marks that start false and change only through setters.
 */
package alterel.Antivirus.model;

/** A device video: MediaStore id, file path, size in bytes, favorite and backup marks. */
public class VideoEntity {
    /**
     * Row id, used when deleting the video's database record.
     */
    private long id;
    /**
     * Absolute file path, used to delete the file, to match its MediaStore row by the DATA column,
     * and to build share URIs.
     */
    private String url;
    private long size;
    private boolean favorite;
    /**
     * These four backup marks are independent flags; setting one leaves the others unchanged.
     */
    private boolean backupDrive;
    private boolean backupDrop;
    private boolean backupFlick;
    private boolean backupOne;

    public VideoEntity(long id, String url, long size) {
        this.id = id;
        this.url = url;
        this.size = size;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isBackupDrive() {
        return backupDrive;
    }

    public void setBackupDrive(boolean backupDrive) {
        this.backupDrive = backupDrive;
    }

    public boolean isBackupDrop() {
        return backupDrop;
    }

    public void setBackupDrop(boolean backupDrop) {
        this.backupDrop = backupDrop;
    }

    public boolean isBackupFlick() {
        return backupFlick;
    }

    public void setBackupFlick(boolean backupFlick) {
        this.backupFlick = backupFlick;
    }

    public boolean isBackupOne() {
        return backupOne;
    }

    public void setBackupOne(boolean backupOne) {
        this.backupOne = backupOne;
    }
}
