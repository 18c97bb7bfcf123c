/*
 * Serves media rows through a content provider that Robolectric registers under the "media"
 * authority. Each row points at a real zero-filled file in a fresh temp folder. install must run
 * before any add call in a test, since it clears both tables and creates the folder the files go
 * into. query and delete pick the image or video table from the URI path and filter rows through
 * matches. insert and update change nothing.
 */
package alterel.Antivirus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** MediaStore stand-in: rows over real files; id URI or "_data=?" picks rows. */
public class FakeMediaStore extends ContentProvider {
    /**
     * Order of the values inside each stored row; query maps projection names to these indexes.
     */
    private static final List<String> COLS = Arrays.asList("_id", "_data", "_size", "datetaken");
    private static final List<Object[]> IMAGES = new ArrayList<>();
    private static final List<Object[]> VIDEOS = new ArrayList<>();
    private static File dir;
    /**
     * Never reset by install, so ids keep rising across tests and never repeat within a run.
     */
    private static long nextId;

    public static void install() {
        IMAGES.clear();
        VIDEOS.clear();
        // nanoTime gives every install its own folder, so files from earlier tests cannot collide
        // with new ones.
        dir = new File(System.getProperty("java.io.tmpdir"), "media" + System.nanoTime());
        dir.mkdirs();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    public static File addImage(String name, int bytes, long dateTaken) {
        return add(IMAGES, name, bytes, dateTaken);
    }

    public static File addVideo(String name, int bytes) {
        return add(VIDEOS, name, bytes, 0L);
    }

    public static int count(boolean images) {
        return (images ? IMAGES : VIDEOS).size();
    }

    private static File add(List<Object[]> rows, String name, int bytes, long date) {
        File file = new File(dir, name);
        try {
            Files.write(file.toPath(), new byte[bytes]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Pre-increment makes the first id 1; the size is stored as a long to match the "_size"
        // column.
        rows.add(new Object[]{++nextId, file.getPath(), (long) bytes, date});
        return file;
    }

    private static List<Object[]> rows(Uri uri) {
        String path = uri.getPath();
        // Any other URI gets a throwaway empty list, so query returns no rows and delete removes
        // none.
        return path.contains("/images/") ? IMAGES : path.contains("/video/") ? VIDEOS : new ArrayList<>();
    }

    private static boolean matches(Object[] row, Uri uri, String sel, String[] args) {
        String last = uri.getLastPathSegment();
        // A numeric last segment such as ".../media/5" picks only the row with id 5 and ignores
        // the selection. Otherwise every row matches unless the selection is exactly "_data=?",
        // which then needs the path to equal the first argument.
        if (last.matches("\\d+")) return row[0].equals(Long.valueOf(last));
        return !"_data=?".equals(sel) || row[1].equals(args[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String sel, String[] args, String sort) {
        // A null projection returns all four columns.
        String[] cols = projection == null ? COLS.toArray(new String[0]) : projection;
        MatrixCursor cursor = new MatrixCursor(cols);
        for (Object[] row : rows(uri)) {
            if (!matches(row, uri, sel, args)) continue;
            Object[] values = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) values[i] = row[COLS.indexOf(cols[i])];
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String sel, String[] args) {
        // The size difference gives the number of removed rows, which delete must return.
        int before = rows(uri).size();
        rows(uri).removeIf(row -> matches(row, uri, sel, args));
        return before - rows(uri).size();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String sel, String[] args) {
        return 0;
    }
}
