/*
 * Small helpers: converting dp to pixels, and sharing photos or videos with other apps. The two
 * share methods collect file paths and pass them with a MIME type to share, which wraps them in
 * FileProvider URIs for a send-multiple chooser.
 */
package alterel.Antivirus.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import alterel.Antivirus.R;
import alterel.Antivirus.model.PhotoEntity;
import alterel.Antivirus.model.VideoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    public static int dpToPx(int dp) {
        // Uses the system display density and rounds; for example, 8 dp at density 2.75 gives 22
        // px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void shareImage(Activity activity, List<PhotoEntity> photos) {
        List<String> paths = new ArrayList<>();
        for (PhotoEntity photo : photos) paths.add(photo.getUrl());
        // The wildcard type lets any app that accepts images receive the set.
        share(activity, paths, "image/*");
    }

    public static void shareVideo(Activity activity, ArrayList<VideoEntity> videos) {
        List<String> paths = new ArrayList<>();
        for (VideoEntity video : videos) paths.add(video.getUrl());
        share(activity, paths, "video/*");
    }

    /** Offers the files at these paths to other apps through a send-multiple chooser. */
    private static void share(Activity activity, List<String> paths, String type) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            // The authority must match a FileProvider configured in the app, and the path must lie
            // under its shared roots, or getUriForFile throws IllegalArgumentException.
            uris.add(FileProvider.getUriForFile(activity, "alterel.Antivirus.fileprovider", new File(path)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.setType(type);
        // Without this grant, receiving apps could not open the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser prompts for the target app each time instead of using a default.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
