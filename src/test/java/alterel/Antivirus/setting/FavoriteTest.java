/*
 * Exercises the favorites screen opened inside SettingActivity: a video tab backed by the
 * repository and a photo tab backed by PhotoManager's favorites. open can seed two favorite videos
 * and two favorite image files, then hands the photo list to PhotoManager and marks each photo
 * favorite. It then starts SettingActivity and pushes FavoriteContainerFragment into its
 * container. layout runs the looper and lays out the window twice, so lists filled during the
 * first pass also get children. The tests cover playing and removing a selected favorite video,
 * sharing a checked photo, and the toasts shown when nothing is favorite or selected.
 */
package alterel.Antivirus.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;

import alterel.Antivirus.FakeMediaStore;
import alterel.Antivirus.PhotoBackupApp;
import alterel.Antivirus.R;
import alterel.Antivirus.db.DataRepository;
import alterel.Antivirus.model.PhotoEntity;
import alterel.Antivirus.model.VideoEntity;
import alterel.Antivirus.photo.PhotoManager;
import alterel.Antivirus.setting.activity.SettingActivity;
import alterel.Antivirus.setting.adapter.FavoriteVideoAdapter;
import alterel.Antivirus.setting.fragment.FavoriteContainerFragment;
import alterel.Antivirus.utils.FragmentUtils;
import alterel.Antivirus.video.activity.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    private Application app;
    private DataRepository repo;
    private SettingActivity act;
    private final List<PhotoEntity> photos = new ArrayList<>();

    @Before
    public void setUp() {
        FakeMediaStore.install();
        // The factory keeps the first test's Application (and so its repository) otherwise.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        app = RuntimeEnvironment.getApplication();
        repo = ((PhotoBackupApp) app).getRepository();
    }

    private void open(boolean favorites) throws Exception {
        if (favorites) {
            // Ids 1 and 2 match the two updateFavorite calls below.
            repo.insertVideo(Arrays.asList(new VideoEntity(1, "v1", 1), new VideoEntity(2, "v2", 2)));
            repo.updateFavorite(true, 1);
            repo.updateFavorite(true, 2);
            for (int i = 0; i < 2; i++) {
                photos.add(new PhotoEntity(FakeMediaStore.addImage("p" + i + ".jpg", 9, 0).getPath(), 9, 0));
            }
        }
        PhotoManager pm = PhotoManager.getInstance(app);
        pm.setListPhoto(photos);
        // changeFavorite runs once per photo, so each seeded photo becomes favorite; with
        // open(false) the list is empty and nothing is marked.
        for (PhotoEntity p : photos) pm.changeFavorite(p);
        act = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FragmentUtils.addToBackStack(act.getSupportFragmentManager(), FavoriteContainerFragment.newInstance(), R.id.containerSetting);
        layout();
    }

    private void layout() {
        View root = act.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
    }

    private void click(int id) {
        act.findViewById(id).performClick();
        layout();
    }

    private void toast(int res) {
        assertEquals(app.getString(res), ShadowToast.getTextOfLatestToast());
        // Reset so a later check cannot match an earlier toast.
        ShadowToast.reset();
    }

    private void photoTab() {
        ((ViewPager) act.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        layout();
    }

    @Test
    public void videoTabPlaysAndRemovesSelectedFavorite() throws Exception {
        open(true);
        RecyclerView rv = act.findViewById(R.id.recyclerView);
        assertEquals(2, rv.getChildCount());
        FavoriteVideoAdapter adapter = (FavoriteVideoAdapter) rv.getAdapter();
        // The first favorite's id is read from the adapter so the play intent's extra can be
        // compared with it.
        long id = adapter.dataFavorite.get(0).getId();
        rv.getChildAt(0).performClick();
        Intent play = shadowOf(act).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(id, play.getLongExtra("idVideo", 0));

        // The subtitle turns on select mode, and its text then reads "cancel".
        click(R.id.tvSubtitle);
        assertEquals(app.getString(R.string.cancel), act.getToolbar().getTvSubtitle().getText().toString());
        rv.getChildAt(0).findViewById(R.id.ivSelect).performClick();
        // Row 0 is rebound so its check icon reflects the new selection before the drawable is
        // checked.
        adapter.notifyItemChanged(0);
        layout();
        ImageView select = rv.getChildAt(0).findViewById(R.id.ivSelect);
        assertEquals(R.drawable.check_r_select, shadowOf(select.getDrawable()).getCreatedFromResId());
        click(R.id.iv_trash);
        // Removal happens only after the confirm dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removal finishes asynchronously; polls up to 300 × 10 ms until one favorite remains.
        for (int i = 0; i < 300 && adapter.getItemCount() != 1; i++) {
            Thread.sleep(10);
            layout();
        }
        // Only the flag is cleared; the video record itself still exists.
        assertFalse(repo.getVideo(id).isFavorite());
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void photoTabSharesCheckedPhoto() throws Exception {
        open(true);
        photoTab();
        RecyclerView rv = act.findViewById(R.id.rvImage);
        assertEquals(2, rv.getChildCount());
        click(R.id.tvSubtitle);
        click(R.id.iv_upload);
        // Upload with nothing checked only shows a toast.
        toast(R.string.you_need_select_favorite);
        rv.getChildAt(1).performClick();
        click(R.id.iv_upload);
        // The started activity is a chooser that carries the share intent in EXTRA_INTENT.
        Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        // The cell order is not fixed by the test, so the checked photo is found by its flag.
        PhotoEntity checked = photos.get(0).isCheck() ? photos.get(0) : photos.get(1);
        assertEquals(new File(checked.getUrl()).getName(), uris.get(0).getLastPathSegment());
    }

    @Test
    public void withoutFavoritesActionsOnlyToast() throws Exception {
        open(false);
        // With no favorites, select mode is refused and the subtitle keeps reading "select".
        click(R.id.tvSubtitle);
        toast(R.string.you_need_add_favorite);
        assertEquals(app.getString(R.string.select), act.getToolbar().getTvSubtitle().getText().toString());
        click(R.id.iv_trash);
        toast(R.string.you_need_select_favorite);
        click(R.id.iv_upload);
        toast(R.string.you_need_select_favorite);
        photoTab();
        click(R.id.iv_upload);
        toast(R.string.you_need_select_favorite);
    }
}
