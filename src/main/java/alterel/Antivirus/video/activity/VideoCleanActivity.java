/*
 * Runs the video cleaning screen around a single VideoSizeFragment in the container. The toolbar's
 * Select/Cancel text is itself the mode state: each tap flips it and posts the new text on
 * EventBus for subscribers. Delete reads the selection kept by the fragment's adapter, confirms
 * with a dialog, then removes each video's file, MediaStore row and database row on a background
 * executor.
 */
package alterel.Antivirus.video.activity;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import alterel.Antivirus.PhotoBackupApp;
import alterel.Antivirus.R;
import alterel.Antivirus.databinding.ActivityVideoCleanBinding;
import alterel.Antivirus.db.DataRepository;
import alterel.Antivirus.model.VideoEntity;
import alterel.Antivirus.utils.FragmentUtils;
import alterel.Antivirus.utils.SelectEvent;
import alterel.Antivirus.video.fragment.VideoSizeFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Videos grouped by size. The bar's Select/Cancel switches select mode (through SelectEvent) and
 * the delete button removes the selected videos from the device and the database.
 */
public class VideoCleanActivity extends AppCompatActivity {
    private ActivityVideoCleanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_clean);
        // After recreation the FragmentManager restores the fragment itself, so adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new VideoSizeFragment(), R.id.container);
        }
        binding.toolbar.setTitle(getString(R.string.video_clean));
        binding.toolbar.setSubtitle(getString(R.string.select));
        binding.toolbar.setItemClickListener(view -> finish(), null, view -> onClickSelect());
        binding.ivDelete.setOnClickListener(view -> onClickDelete());
    }

    private void onClickSelect() {
        TextView tvSubtitle = binding.toolbar.getTvSubtitle();
        // The mode is read back from the visible subtitle, compared case-insensitively; if it says
        // Select, the new state is Cancel, otherwise Select.
        boolean select = tvSubtitle.getText().toString().equalsIgnoreCase(getString(R.string.select));
        String status = getString(select ? R.string.cancel : R.string.select);
        tvSubtitle.setText(status);
        // The same text is sent to subscribers so they can enter or leave select mode.
        EventBus.getDefault().post(new SelectEvent(status));
    }

    private void onClickDelete() {
        // Assumes the container holds a VideoSizeFragment, the only fragment this activity adds.
        VideoSizeFragment fragment = (VideoSizeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        // This is the adapter's own selection list, not a copy, so clearing it below empties the
        // adapter's selection.
        List<VideoEntity> listSelect = fragment.getVideoSizeAdapter().listSelectVideoSize;
        // With nothing selected, no dialog is shown.
        if (listSelect.isEmpty()) return;
        new AlertDialog.Builder(this)
                .setMessage(R.string.txt_dialog_delete)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Copied first because the deletion runs later on another thread while the
                    // shared list is cleared right away.
                    delete(new ArrayList<>(listSelect));
                    listSelect.clear();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Deletes the files, their MediaStore rows (so no rescan brings them back) and their database
     * rows off the main thread; the repository's LiveData then refreshes the list.
     */
    private void delete(List<VideoEntity> videos) {
        DataRepository repository = ((PhotoBackupApp) getApplication()).getRepository();
        // SERIAL_EXECUTOR runs tasks one at a time in order, so back-to-back deletes do not
        // overlap.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            for (VideoEntity video : videos) {
                new File(video.getUrl()).delete();
                getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Video.Media.DATA + "=?", new String[]{video.getUrl()});
                // Removes the record by its MediaStore id after the file and media row are gone.
                repository.deleteVideo(video.getId());
            }
        });
    }
}
