package alterel.Antivirus.utils;

import java.util.Collection;

public class CollectionUtils {

    /** True for null or empty. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
