/*
 * Copies the device's photos and videos into a "Backup" folder on a background thread. backUp
 * checks the "auto_backup" preference and the storage read permission, then walks the MediaStore
 * image and video tables, and copy streams each new file across. Callers share the one instance
 * from getInstance, which holds no state of its own.
 */
package alterel.Antivirus.backup;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import alterel.Antivirus.utils.CollectionUtils;
import alterel.Antivirus.utils.PermissionUtils;
import alterel.Antivirus.utils.SharedPrefsUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the device's photos and videos into the app's "Backup" folder. */
public class AutoBackUpManager {
    private static AutoBackUpManager instance;

    /**
     * Created lazily under the class lock, so first calls made at the same time from several
     * threads still share one instance.
     */
    public static synchronized AutoBackUpManager getInstance() {
        if (instance == null) instance = new AutoBackUpManager();
        return instance;
    }

    /**
     * When automatic backup is on and storage may be read, copies on a background thread each
     * photo and video whose file name the backup folder does not hold yet.
     */
    public void backUp(Context context) {
        // Returns at once unless the preference holds exactly the string "true" and
        // checkNeedPermission reports nothing for READ_EXTERNAL_STORAGE.
        if (!"true".equals(SharedPrefsUtils.getStringPreference(context, "auto_backup"))
                || !CollectionUtils.isEmpty(PermissionUtils.checkNeedPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE))) return;
        // The thread keeps only the application context, never the caller's context, which may be
        // an activity.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            File root = app.getExternalFilesDir(null);
            // Falls back to internal files storage when getExternalFilesDir gives no directory.
            File folder = new File(root != null ? root : app.getFilesDir(), "Backup");
            folder.mkdirs();
            for (Uri uri : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
                try (Cursor cursor = app.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                    // A null cursor skips that table and goes on to the next one.
                    while (cursor != null && cursor.moveToNext()) {
                        File file = new File(cursor.getString(0));
                        // Copies are matched by file name alone, so a file whose name is already
                        // in the folder is skipped, whatever directory or table it came from.
                        File copy = new File(folder, file.getName());
                        if (file.isFile() && !copy.exists()) copy(file, copy);
                    }
                }
            }
        }).start();
    }

    private static void copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // A failed copy is only logged, and the loop goes on with the next file.
            Log.e("AutoBackUpManager", "Backup failed: " + from, e);
        }
    }
}
