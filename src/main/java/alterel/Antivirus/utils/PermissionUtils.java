/*
 * Filters a list of permissions down to those the app does not yet hold.
 */
package alterel.Antivirus.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /** Returns the given permissions that are not granted yet (empty when all are). */
    public static String[] checkNeedPermission(Context context, String... permissions) {
        List<String> need = new ArrayList<>();
        // With no permissions passed, the loop is skipped and an empty array is returned.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                need.add(permission);
            }
        }
        // A zero-length array lets toArray allocate one of the right size.
        return need.toArray(new String[0]);
    }
}
