/*
 * Loads one stored video by the id passed in the launch intent, plays it in the bound VideoView
 * and lets the user flip its favorite flag. onCreate sets the binding, repository and entity,
 * which onClickFavorite and showFavorite both rely on, so they can only run after it. If no record
 * matches the id, the activity closes before anything is shown. The icon is redrawn from the
 * in-memory entity, while the stored flag is written off the main thread.
 */
package alterel.Antivirus.video.activity;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import alterel.Antivirus.PhotoBackupApp;
import alterel.Antivirus.R;
import alterel.Antivirus.databinding.ActivityVideoPlayerBinding;
import alterel.Antivirus.db.DataRepository;
import alterel.Antivirus.model.VideoEntity;

/**
 * Plays the video whose id comes in the "idVideo" extra and toggles its favorite mark.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    private ActivityVideoPlayerBinding binding;
    private DataRepository repository;
    private VideoEntity videoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        binding.setVideoPlayer(this);
        repository = ((PhotoBackupApp) getApplication()).getRepository();
        // A missing extra yields id -1; the null check below covers any id with no stored record.
        videoEntity = repository.getVideo(getIntent().getLongExtra("idVideo", -1));
        // Finishing here keeps showFavorite and the player from reading a null entity.
        if (videoEntity == null) {
            finish();
            return;
        }
        showFavorite();
        binding.videoView.setVideoPath(videoEntity.getUrl());
        binding.videoView.start();
    }

    /**
     * Flips the favorite mark; the write runs on a serial background executor, so quick taps are
     * stored in order.
     */
    public void onClickFavorite() {
        // The new value and the id are copied into locals so the background write stores exactly
        // this tap's state, whatever the entity holds later.
        boolean favorite = !videoEntity.isFavorite();
        long id = videoEntity.getId();
        // The entity changes at once so the icon and the next tap see the new state without
        // waiting for the write.
        videoEntity.setFavorite(favorite);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> repository.updateFavorite(favorite, id));
        showFavorite();
    }

    private void showFavorite() {
        binding.ivFavorite.setImageResource(videoEntity.isFavorite() ? R.drawable.ic_favorite : R.drawable.ic_unfavorite);
    }
}
