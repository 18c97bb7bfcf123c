package alterel.Antivirus.utils;

import java.util.Locale;

public class StringUtils {

    /**
     * Formats a byte count in B, KB, MB or GB, e.g. "1.5 MB" when precise (group headers) and
     * "2 MB" otherwise (the small photo cells).
     */
    public static String getSizeDisplay(double bytes, boolean precise) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (bytes >= 1024 && unit < units.length - 1) {
            bytes /= 1024;
            unit++;
        }
        return String.format(Locale.US, precise ? "%.1f %s" : "%.0f %s", bytes, units[unit]);
    }
}
