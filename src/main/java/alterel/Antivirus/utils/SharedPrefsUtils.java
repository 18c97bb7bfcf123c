package alterel.Antivirus.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** String values in the app's default SharedPreferences. */
public class SharedPrefsUtils {

    /** The stored value, or null if absent. */
    public static String getStringPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void setStringPreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
