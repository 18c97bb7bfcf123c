package alterel.Antivirus.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentUtils {

    public static void add(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commit();
    }

    /**
     * Replaces the container's fragment and puts the change on the back stack.
     */
    public static void addToBackStack(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
    }
}
