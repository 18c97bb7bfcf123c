/*
 * Robolectric tests for the video clean list, video deletion and the player's favourite toggle.
 * Before each test, three temporary files of 2, 5 and 50 MiB are written, and matching VideoEntity
 * rows with ids 1 to 3 go into the application's repository. The list groups videos by size: the
 * two small ones share one row under the 1-10 section, and the 50 MiB one sits alone under 10-100,
 * which makes 4 adapter items. Repository and adapter changes arrive asynchronously, so assertions
 * wait through await.
 */
package alterel.Antivirus.video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import alterel.Antivirus.FakeMediaStore;
import alterel.Antivirus.PhotoBackupApp;
import alterel.Antivirus.R;
import alterel.Antivirus.custom.PbToolbar;
import alterel.Antivirus.db.DataRepository;
import alterel.Antivirus.model.VideoEntity;
import alterel.Antivirus.utils.StringUtils;
import alterel.Antivirus.video.activity.VideoCleanActivity;
import alterel.Antivirus.video.activity.VideoPlayerActivity;
import alterel.Antivirus.video.holder.SectionViewHolder;
import alterel.Antivirus.video.holder.VideoViewHolder;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoCleanTest {
    private DataRepository repo;
    /**
     * The files are kept so tests can check which ones remain on disk after a deletion.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * Set by openList and read by layout and holder, so openList must run first.
     */
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        // The factory keeps the first test's Application (and so its repository) otherwise.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        FakeMediaStore.install();
        repo = ((PhotoBackupApp) RuntimeEnvironment.getApplication()).getRepository();
        List<VideoEntity> videos = new ArrayList<>();
        // Sizes in MiB. Shifting by 20 multiplies by 1,048,576, so 5 << 20 is 5,242,880 bytes.
        int[] mb = {2, 5, 50};
        for (int i = 0; i < 3; i++) {
            File f = File.createTempFile("video", ".mp4");
            try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
                // The file on disk gets the same length that is recorded in its entity.
                raf.setLength(mb[i] << 20);
            }
            files.add(f);
            // Ids run 1 to 3 in size order, so id 3 is the 50 MiB video and files.get(2).
            videos.add(new VideoEntity(i + 1, f.getPath(), mb[i] << 20));
        }
        repo.insertVideo(videos);
    }

    /**
     * Polls up to 300 times. Each round sleeps 10 ms of real time for background threads and
     * advances the main looper 20 ms so posted results are delivered. The final assertTrue fails
     * if the condition never held.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.call());
    }

    private VideoCleanActivity openList() throws Exception {
        VideoCleanActivity activity = Robolectric.setupActivity(VideoCleanActivity.class);
        rv = activity.findViewById(R.id.recyclerView);
        // 4 items means two section headers plus two video rows.
        await(() -> rv.getAdapter().getItemCount() == 4);
        // A RecyclerView that has not been laid out has no bound holders, so holder() would return
        // null without this.
        layout();
        return activity;
    }

    private void layout() {
        // An exact 1080 by 3000 size leaves room for all four items to be bound at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
    }

    /**
     * Unchecked cast chosen by the caller's variable type. A wrong holder type fails with
     * ClassCastException at the assignment.
     */
    private <T> T holder(int position) {
        return (T) rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsBySizeAndPlaysTappedVideo() throws Exception {
        VideoCleanActivity activity = openList();
        SectionViewHolder small = holder(0);
        assertEquals("Regular (1-10) mb", small.binding.tvTitle.getText().toString());
        // The section total is 2 + 5 MiB, which is 7 << 20 bytes.
        assertEquals(StringUtils.getSizeDisplay(7 << 20, true), small.binding.tvSize.getText().toString());
        VideoViewHolder pair = holder(1);
        // The first row holds both small videos, so its second slot is visible. The lone 50 MiB
        // row hides its second slot.
        assertEquals(View.VISIBLE, pair.ivPhoto[1].getVisibility());
        assertEquals("Regular (10-100) mb", ((SectionViewHolder) holder(2)).binding.tvTitle.getText().toString());
        VideoViewHolder single = holder(3);
        assertEquals(View.INVISIBLE, single.ivPhoto[1].getVisibility());

        single.ivPhoto[0].performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3L, started.getLongExtra("idVideo", 0));

        // The fragment outlives its view: a rebuilt view shows the list again.
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment list = fm.findFragmentById(R.id.container);
        // commitNow detaches and reattaches synchronously, which destroys and rebuilds the
        // fragment's view. The RecyclerView is found again because rv points at the discarded
        // view.
        fm.beginTransaction().detach(list).commitNow();
        fm.beginTransaction().attach(list).commitNow();
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void deletesSelectedVideo() throws Exception {
        VideoCleanActivity activity = openList();
        PbToolbar toolbar = activity.findViewById(R.id.toolbar);
        // Tapping the subtitle enters selection mode. The list is then laid out again so the
        // rebound rows show their select icons.
        toolbar.getTvSubtitle().performClick();
        assertEquals("Cancel", toolbar.getTvSubtitle().getText().toString());
        layout();
        View select = ((VideoViewHolder) holder(3)).ivSelect[0];
        assertEquals(View.VISIBLE, select.getVisibility());
        select.performClick();

        activity.findViewById(R.id.ivDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Removing the 50 MiB video also removes its section header, so the count drops from 4 to
        // 2 and id 3 disappears from the repository.
        await(() -> repo.getVideo(3) == null && rv.getAdapter().getItemCount() == 2);
        // Only the selected video's file is deleted from disk.
        assertFalse(files.get(2).exists());
        assertTrue(files.get(0).exists());
    }

    @Test
    public void playerTogglesFavorite() throws Exception {
        // The player is opened directly on id 2, the 5 MiB video.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("idVideo", 2L);
        View favorite = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get()
                .findViewById(R.id.ivFavorite);
        // Lets work posted during setup run before the first click.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        favorite.performClick();
        // Two clicks must set the favourite flag and then clear it again.
        await(() -> repo.getVideo(2).isFavorite());
        favorite.performClick();
        await(() -> !repo.getVideo(2).isFavorite());
    }
}
