package alterel.Antivirus.photo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import alterel.Antivirus.model.PhotoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Holds the loaded photos; favorites are kept by path in SharedPreferences across restarts. */
public class PhotoManager {
    private static final String KEY_FAVORITES = "favorite_photos";
    private static PhotoManager instance;

    private final Context context;
    private List<PhotoEntity> listPhoto = new ArrayList<>();

    private PhotoManager(Context context) {
        this.context = context;
    }

    /** The one instance for this application. */
    public static synchronized PhotoManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PhotoManager(app);
        }
        return instance;
    }

    /** The loaded photos (the live list, never null). */
    public List<PhotoEntity> getListPhoto() {
        return listPhoto;
    }

    /** Keeps the list and marks the photos whose paths are stored as favorites. */
    public void setListPhoto(List<PhotoEntity> listPhoto) {
        Set<String> favorites = favorites();
        for (PhotoEntity entity : listPhoto) {
            entity.setFavorite(favorites.contains(entity.getUrl()));
        }
        this.listPhoto = listPhoto;
    }

    /** A new list of the favorite photos. */
    public List<PhotoEntity> getListFavorite() {
        List<PhotoEntity> list = new ArrayList<>();
        for (PhotoEntity entity : listPhoto) {
            if (entity.isFavorite()) {
                list.add(entity);
            }
        }
        return list;
    }

    /** Flips the photo's favorite mark and stores it by path. */
    public void changeFavorite(PhotoEntity entity) {
        entity.setFavorite(!entity.isFavorite());
        Set<String> favorites = new HashSet<>(favorites());
        if (entity.isFavorite()) {
            favorites.add(entity.getUrl());
        } else {
            favorites.remove(entity.getUrl());
        }
        prefs().edit().putStringSet(KEY_FAVORITES, favorites).apply();
    }

    /** Clears the edit and check marks of all photos. */
    public void resetState() {
        for (PhotoEntity entity : listPhoto) {
            entity.setEdit(false);
            entity.setCheck(false);
        }
    }

    private Set<String> favorites() {
        return prefs().getStringSet(KEY_FAVORITES, Collections.emptySet());
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
