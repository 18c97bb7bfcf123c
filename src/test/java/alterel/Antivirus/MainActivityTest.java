/*
 * Launches the app's launcher activity under Robolectric against media rows seeded in
 * FakeMediaStore (three images and two videos). The tests check the home screen, kept favorites,
 * the permission request and the pin screen. start resolves the launcher class through the package
 * manager and can grant storage permissions first. startAndLoad then polls until the photo count
 * reads 3 and the repository has published a fresh two-video list. videos runs the main looper
 * before reading the repository's LiveData, so it returns the value current at that moment.
 */
package alterel.Antivirus;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.arch.lifecycle.LiveData;
import android.os.Looper;
import android.widget.TextView;

import alterel.Antivirus.model.VideoEntity;
import alterel.Antivirus.photo.PhotoManager;
import alterel.Antivirus.setting.activity.PinActivity;
import alterel.Antivirus.utils.SharedPrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        FakeMediaStore.install();
        // Images of 100, 101 and 102 bytes taken at 0, 1000 and 2000 ms.
        for (int i = 0; i < 3; i++) FakeMediaStore.addImage("p" + i + ".jpg", 100 + i, 1000L * i);
        FakeMediaStore.addVideo("v0.mp4", 200);
        FakeMediaStore.addVideo("v1.mp4", 300);
    }

    private Activity start(boolean granted) throws Exception {
        if (granted) shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    private static void await(BooleanSupplier done) throws Exception {
        // At most 500 rounds of 10 ms, about five seconds; it never fails by itself, and callers
        // assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The repository's settled video list. */
    private List<VideoEntity> videos() {
        LiveData<List<VideoEntity>> live = ((PhotoBackupApp) app).getRepository().loadAllVideo();
        // Pending main-looper tasks run first, so a value delivered through the main thread is in
        // place before getValue.
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }

    private Activity startAndLoad() throws Exception {
        // Kept for an identity check: the wait below needs a new list instance, not the one
        // present before this start, which matters on a second start.
        List<VideoEntity> before = videos();
        Activity a = start(true);
        await(() -> text(a, R.id.txtAllPhoto).equals("3") && videos() != before
                && videos().size() == 2);
        assertEquals("3", text(a, R.id.txtAllPhoto));
        assertEquals(2, videos().size());
        return a;
    }

    @Test
    public void startPrintsHomeScreen() throws Exception {
        Activity a = startAndLoad();
        for (int id : new int[]{R.id.txtAllPhoto, R.id.photoClean, R.id.backup, R.id.videoClean,
                R.id.setting}) {
            // Printed only; this test asserts nothing beyond what startAndLoad checks.
            System.out.println(text(a, id));
        }
    }

    @Test
    public void secondStartKeepsFavorites() throws Exception {
        startAndLoad();
        PhotoManager photos = PhotoManager.getInstance(app);
        // The first photo is made favorite and its path kept, so after the restart the favorite
        // list must hold exactly that photo.
        photos.changeFavorite(photos.getListPhoto().get(0));
        String path = photos.getListPhoto().get(0).getUrl();
        long id = videos().get(1).getId();
        ((PhotoBackupApp) app).getRepository().updateFavorite(true, id);

        // The second start reloads everything; the favorite video must come back with the same id
        // and flag still set.
        startAndLoad();
        List<VideoEntity> videos = videos();
        assertTrue(videos.get(1).isFavorite() && videos.get(1).getId() == id);
        assertEquals(path, photos.getListFavorite().get(0).getUrl());
        assertEquals(1, photos.getListFavorite().size());
    }

    @Test
    public void withoutPermissionRequestsAndLoadsNothing() throws Exception {
        Activity a = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // Without a grant, a single request for both storage permissions is expected, with request
        // code 1000.
        assertEquals(1000, request.requestCode);
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        assertTrue(videos().isEmpty());
        // Nothing is loaded, so the photo count text stays empty.
        assertEquals("", text(a, R.id.txtAllPhoto));
        assertTrue(PhotoManager.getInstance(app).getListPhoto().isEmpty());
    }

    @Test
    public void storedPinOpensPinActivity() throws Exception {
        // A stored pin makes home start PinActivity as its next activity.
        SharedPrefsUtils.setStringPreference(app, "pin", "1234");
        Activity a = startAndLoad();
        assertEquals(PinActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
