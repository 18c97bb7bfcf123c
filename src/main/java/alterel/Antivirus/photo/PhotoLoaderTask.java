/*
 * Queries MediaStore off the main thread for every external image, newest first, and builds a
 * PhotoEntity for each row. On the main thread it stores the list in the PhotoManager singleton
 * and then passes that same list to an optional listener. The listener must be set before the task
 * finishes, or the result is only stored.
 */
package alterel.Antivirus.photo;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import alterel.Antivirus.model.PhotoEntity;

import java.util.ArrayList;
import java.util.List;

/** Loads the device's photos from MediaStore into PhotoManager and hands them to the listener. */
public class PhotoLoaderTask extends AsyncTask<Void, Void, List<PhotoEntity>> {
    private final Context context;
    private OnPhotoLoadedListener listener;

    public PhotoLoaderTask(Context context) {
        // Holding the application context keeps a running task from pinning an Activity.
        this.context = context.getApplicationContext();
    }

    public void setListener(OnPhotoLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<PhotoEntity> doInBackground(Void... voids) {
        List<PhotoEntity> photos = new ArrayList<>();
        // The column order matters: index 1 is the path, 2 the size and 3 the date read below; _ID
        // at index 0 is not read.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_TAKEN};
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC")) {
            // The query can return null; the check then yields an empty list, and
            // try-with-resources skips closing a null cursor.
            while (cursor != null && cursor.moveToNext()) {
                photos.add(new PhotoEntity(cursor.getString(1), cursor.getLong(2), cursor.getLong(3)));
            }
        }
        return photos;
    }

    @Override
    protected void onPostExecute(List<PhotoEntity> photos) {
        // Stored first, so favorites are already marked when the listener receives the list.
        PhotoManager.getInstance(context).setListPhoto(photos);
        if (listener != null) {
            listener.onLoaded(photos);
        }
    }

    public interface OnPhotoLoadedListener {
        void onLoaded(List<PhotoEntity> photoModels);
    }
}
