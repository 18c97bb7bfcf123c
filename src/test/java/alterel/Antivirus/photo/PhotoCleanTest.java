/*
 * Drives PhotoCleanActivity over three photos set into the PhotoManager singleton: a at 0.5 MB and
 * b at 2 MB, taken a minute apart, and c at 6 MB, taken three days earlier. The first test uses
 * the by-date tab: it enters edit mode through the toolbar subtitle, checks photo cells and runs
 * delete and favorite, then checks files, media rows and the manager's lists. The second checks
 * grouping by size. layout runs main-looper tasks, then measures and lays out the window at
 * 1080×1920 so the lists create child views that can be found and clicked.
 */
package alterel.Antivirus.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import alterel.Antivirus.FakeMediaStore;
import alterel.Antivirus.R;
import alterel.Antivirus.custom.PbToolbar;
import alterel.Antivirus.model.PhotoEntity;
import alterel.Antivirus.model.PhotoList;
import alterel.Antivirus.photo.activity.PhotoCleanActivity;
import alterel.Antivirus.photo.fragments.PhotoCommonFragment;
import alterel.Antivirus.utils.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoCleanTest {
    private PhotoEntity a, b, c;
    private PhotoCleanActivity activity;
    private PhotoManager manager;

    @Before
    public void setUp() {
        FakeMediaStore.install();
        // A fixed base time, so a and b share one date row and c, three days back, gets its own,
        // as the two-row assertion expects.
        long t = 1_700_000_000_000L;
        a = photo("a.jpg", 500_000, t);
        b = photo("b.jpg", 2_000_000, t - 60_000);
        c = photo("c.jpg", 6_000_000, t - 3 * 86_400_000L);
        manager = PhotoManager.getInstance(RuntimeEnvironment.getApplication());
        manager.setListPhoto(new ArrayList<>(Arrays.asList(a, b, c)));
        activity = Robolectric.buildActivity(PhotoCleanActivity.class).setup().get();
        layout();
    }

    private PhotoEntity photo(String name, int bytes, long date) {
        File file = FakeMediaStore.addImage(name, bytes, date);
        return new PhotoEntity(file.getAbsolutePath(), bytes, date);
    }

    @Test
    public void deletesAndFavoritesCheckedPhotos() {
        RecyclerView rv = list();
        assertEquals(2, rv.getChildCount());
        // Row 0 totals 500,000 + 2,000,000 = 2,500,000 bytes; row 1 holds c alone.
        assertEquals(size(2_500_000), text(rv.getChildAt(0)));
        assertEquals(size(6_000_000), text(rv.getChildAt(1)));

        toggleEdit();
        // The first cell of row 1 is c.
        cell(1).performClick();
        assertTrue(c.isCheck());
        activity.findViewById(R.id.ivDelete).performClick();
        layout();
        // Delete must remove the file, its media row (3 images down to 2) and the manager entry.
        assertFalse(new File(c.getUrl()).exists());
        assertEquals(2, FakeMediaStore.count(true));
        assertEquals(Arrays.asList(a, b), manager.getListPhoto());
        rv = list();
        assertEquals(1, rv.getChildCount());
        assertEquals(size(2_500_000), text(rv.getChildAt(0)));

        // After the delete, row 0 holds a and b and its first cell is a, which the favorite check
        // confirms.
        cell(0).performClick();
        activity.findViewById(R.id.ivFavorite).performClick();
        assertEquals(Collections.singletonList(a), manager.getListFavorite());

        // Cancel clears the checks, so both actions then change nothing.
        toggleEdit();
        assertFalse(a.isCheck());
        activity.findViewById(R.id.ivDelete).performClick();
        activity.findViewById(R.id.ivFavorite).performClick();
        assertEquals(2, manager.getListPhoto().size());
        assertTrue(new File(a.getUrl()).exists());
        assertEquals(Collections.singletonList(a), manager.getListFavorite());
    }

    @Test
    public void groupsBySizeLargestFirst() {
        // Mode 1 gives the by-size grouping.
        List<PhotoList> lists = activity.getListImage(1);
        assertEquals(3, lists.size());
        String titles = "";
        for (int i = 0; i < 3; i++) {
            titles += lists.get(i).getTitle() + ";";
            assertSame(new PhotoEntity[]{c, b, a}[i], lists.get(i).getListPhoto().get(0));
        }
        // Buckets come largest first: c (6 MB) in "> 5 MB", b (2 MB) in "1-5 MB", a (0.5 MB) in "<
        // 1 MB".
        assertEquals("> 5 MB;1-5 MB;< 1 MB;", titles);
    }

    private void toggleEdit() {
        ((PbToolbar) activity.findViewById(R.id.toolbar)).getTvSubtitle().performClick();
        layout();
    }

    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The by-date tab's list. */
    private RecyclerView list() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The by-date tab is the fragment whose MODE_PHOTO argument is 0.
            if (f instanceof PhotoCommonFragment && f.getArguments().getInt(PhotoCommonFragment.MODE_PHOTO) == 0) {
                return f.getView().findViewById(R.id.rvListImage);
            }
        }
        return null;
    }

    /** The first photo of the given date row. */
    private View cell(int row) {
        // Each date row holds its own inner RecyclerView of photo cells.
        return ((RecyclerView) list().getChildAt(row).findViewById(R.id.rvImage)).getChildAt(0);
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tvSize)).getText().toString();
    }

    private static String size(double bytes) {
        // Uses the same flag the date headers use, so the strings can be compared directly.
        return StringUtils.getSizeDisplay(bytes, true);
    }
}
