/*
 * Reads every video row from MediaStore into VideoEntity objects that hold the id, file path and
 * size in bytes.
 */
package alterel.Antivirus.db;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import alterel.Antivirus.model.VideoEntity;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {

    /** The device's videos from MediaStore (id, path, size); empty when none can be read. */
    public static List<VideoEntity> getAllVideoPath(Context context) {
        List<VideoEntity> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE};
        // try-with-resources closes the cursor; a null cursor ends the loop at once.
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is the id, 1 the path, 2 the size.
                videos.add(new VideoEntity(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)));
            }
        }
        return videos;
    }
}
