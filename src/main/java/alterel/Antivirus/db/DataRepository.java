/*
 * Stores video rows in a SQLite table and mirrors the whole table in one LiveData. Each write goes
 * through the helper's writable database, and then publish queries every row, ordered by id, and
 * posts that list. loadAllVideo starts the first publish if nothing has been posted yet, while
 * getVideo reads one row by id without touching the LiveData.
 */
package alterel.Antivirus.db;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import alterel.Antivirus.model.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The video table. Every write posts a fresh list of all videos to the LiveData of
 * loadAllVideo(); writes may run on any thread.
 */
public class DataRepository {
    private static final String TABLE = "video";
    private static final String ID_ARG = "id=?";

    private final SQLiteOpenHelper helper;
    private final MutableLiveData<List<VideoEntity>> videos = new MutableLiveData<>();

    public DataRepository(Context context) {
        // The database file and table are created on the first getWritableDatabase or
        // getReadableDatabase call, at schema version 1.
        helper = new SQLiteOpenHelper(context, "photo_backup.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The boolean flags are stored as INTEGER columns, and query reads any nonzero
                // value as true.
                db.execSQL("CREATE TABLE video (id INTEGER PRIMARY KEY, url TEXT, size INTEGER,"
                        + " favorite INTEGER, backupDrive INTEGER, backupDrop INTEGER,"
                        + " backupFlick INTEGER, backupOne INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Adds the videos not stored yet; stored rows keep their favorite and backup marks. */
    public void insertVideo(List<VideoEntity> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // All rows of the list go in one transaction, so an exception before
        // setTransactionSuccessful rolls back every insert of this call.
        db.beginTransaction();
        try {
            for (VideoEntity video : list) {
                ContentValues values = new ContentValues();
                values.put("id", video.getId());
                values.put("url", video.getUrl());
                values.put("size", video.getSize());
                values.put("favorite", video.isFavorite());
                values.put("backupDrive", video.isBackupDrive());
                values.put("backupDrop", video.isBackupDrop());
                values.put("backupFlick", video.isBackupFlick());
                values.put("backupOne", video.isBackupOne());
                // CONFLICT_IGNORE leaves a stored row with the same id untouched. For example,
                // inserting 3 scanned videos when id 7 is already stored adds only the other 2 and
                // keeps the favorite mark of id 7.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Publishes after the transaction has ended, so the posted list includes the new rows.
        publish();
    }

    /** All videos; the first call loads them, later writes post new lists. */
    public LiveData<List<VideoEntity>> loadAllVideo() {
        // getValue stays null until a posted list has been delivered on the main thread, so each
        // call made before then queries the table again.
        if (videos.getValue() == null) {
            publish();
        }
        return videos;
    }

    public void updateFavorite(boolean favorite, long id) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite);
        // Changes at most the row with this id; an unknown id changes nothing but the list is
        // still published again.
        helper.getWritableDatabase().update(TABLE, values, ID_ARG, new String[]{String.valueOf(id)});
        publish();
    }

    /** The stored video with this id, or null. */
    public VideoEntity getVideo(long id) {
        List<VideoEntity> list = query(ID_ARG, new String[]{String.valueOf(id)});
        // id is the primary key, so the list holds either zero rows or one row.
        return list.isEmpty() ? null : list.get(0);
    }

    public void deleteVideo(long id) {
        helper.getWritableDatabase().delete(TABLE, ID_ARG, new String[]{String.valueOf(id)});
        publish();
    }

    /** Synchronized so that lists are posted in the order they were read. */
    private synchronized void publish() {
        // The query runs on the calling thread, and postValue delivers the list to observers on
        // the main thread.
        videos.postValue(query(null, null));
    }

    private List<VideoEntity> query(String selection, String[] args) {
        List<VideoEntity> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"id", "url", "size",
                "favorite", "backupDrive", "backupDrop", "backupFlick", "backupOne"},
                selection, args, null, null, "id")) {
            // Column indexes follow the projection order above.
            while (c.moveToNext()) {
                VideoEntity video = new VideoEntity(c.getLong(0), c.getString(1), c.getLong(2));
                video.setFavorite(c.getInt(3) != 0);
                video.setBackupDrive(c.getInt(4) != 0);
                video.setBackupDrop(c.getInt(5) != 0);
                video.setBackupFlick(c.getInt(6) != 0);
                video.setBackupOne(c.getInt(7) != 0);
                list.add(video);
            }
        }
        return list;
    }
}
