/*
 * Checks automatic backup from the home screen: with "auto_backup" set to "true", starting
 * MainActivity copies the media files into a Backup folder under the app's external files dir, or
 * the internal files dir when there is none. A later start copies only files not yet there. state
 * sums up the folder as "files/bytes", and homeStart polls it until it matches. The second test
 * checks that nothing is copied without the preference, and that the switch in BackupActivity
 * stores "true" or "false" and shows the stored value when opened again.
 */
package alterel.Antivirus.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.CompoundButton;

import alterel.Antivirus.FakeMediaStore;
import alterel.Antivirus.MainActivity;
import alterel.Antivirus.R;
import alterel.Antivirus.utils.SharedPrefsUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private Application app;
    private File folder;

    @Before
    public void setUp() {
        FakeMediaStore.install();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 10 + 20 + 30 = 60 bytes in three files, as the first homeStart(3, 60) expects.
        FakeMediaStore.addImage("a.jpg", 10, 1);
        FakeMediaStore.addImage("b.jpg", 20, 2);
        FakeMediaStore.addVideo("c.mp4", 30);
        File root = app.getExternalFilesDir(null);
        folder = new File(root != null ? root : app.getFilesDir(), "Backup");
    }

    /** Starts home, then waits until the backup folder holds count files of total bytes. */
    private void homeStart(int count, long total) throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // At most 200 rounds of 25 ms, about five seconds, before the final assert.
        for (int i = 0; i < 200 && !state().equals(count + "/" + total); i++) Thread.sleep(25);
        assertEquals(count + "/" + total, state());
    }

    /** "files/bytes" in the backup folder. */
    private String state() {
        File[] files = folder.listFiles();
        long total = 0;
        for (int i = 0; files != null && i < files.length; i++) total += files[i].length();
        // A folder that does not exist counts as "0/0".
        return (files == null ? 0 : files.length) + "/" + total;
    }

    @Test
    public void homeStartCopiesOnlyMissingFiles() throws Exception {
        SharedPrefsUtils.setStringPreference(app, "auto_backup", "true");
        homeStart(3, 60);
        // Empty the copies: a second start must leave them and add only the new video, the
        // last row it reads, so its copy marks the end of the run.
        for (File file : folder.listFiles()) new FileOutputStream(file).close();
        File added = FakeMediaStore.addVideo("d.mp4", 40);
        // The three emptied copies add 0 bytes and d.mp4 adds 40, giving "4/40"; recopying an old
        // file would raise the total.
        homeStart(4, 40);
        assertEquals(40, new File(folder, added.getName()).length());
    }

    @Test
    public void offCopiesNothingAndSwitchStoresChoice() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("0/0", state());

        CompoundButton sw = Robolectric.buildActivity(BackupActivity.class).setup().get()
                .findViewById(R.id.swAutoBackup);
        assertFalse(sw.isChecked());
        // Toggling runs the switch's listener, which must write the new choice at once.
        sw.toggle();
        assertEquals("true", SharedPrefsUtils.getStringPreference(app, "auto_backup"));
        sw = Robolectric.buildActivity(BackupActivity.class).setup().get()
                .findViewById(R.id.swAutoBackup);
        assertTrue(sw.isChecked());
        sw.toggle();
        assertEquals("false", SharedPrefsUtils.getStringPreference(app, "auto_backup"));
    }
}
