/*
 * Home screen that shows the device photo count and opens the photo, video, backup and settings
 * screens. On creation it checks storage permissions, shows a PIN screen when a PIN is saved,
 * loads a banner ad and starts an automatic backup. Photo counting and the video database refresh
 * run only once read and write storage access is held, either straight from checkPermission or
 * from onRequestPermissionsResult after the user grants request 1000. The video refresh runs on
 * its own thread and writes through the application's repository.
 */
package alterel.Antivirus;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import alterel.Antivirus.backup.AutoBackUpManager;
import alterel.Antivirus.backup.BackupActivity;
import alterel.Antivirus.db.DataGenerator;
import alterel.Antivirus.db.DataRepository;
import alterel.Antivirus.model.VideoEntity;
import alterel.Antivirus.photo.PhotoLoaderTask;
import alterel.Antivirus.photo.activity.PhotoCleanActivity;
import alterel.Antivirus.setting.activity.PinActivity;
import alterel.Antivirus.setting.activity.SettingActivity;
import alterel.Antivirus.utils.CollectionUtils;
import alterel.Antivirus.utils.PermissionUtils;
import alterel.Antivirus.utils.SharedPrefsUtils;
import alterel.Antivirus.video.activity.VideoCleanActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.txtAllPhoto)
    TextView txtAllPhoto;
    @BindView(R.id.adView)
    AdView mAdView;
    /**
     * Set to this activity in onCreate and read by the background thread in
     * loadDataFromDeviceAndUpdateDatabase.
     */
    Context context;
    private DataRepository dataRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        context = this;
        // Runs before the PIN check, so the permission request and photo loading begin even when
        // PinActivity is about to be shown on top.
        checkPermission();
        // A non-empty saved "pin" preference means a PIN was set; this activity stays underneath
        // and PinActivity is started over it.
        if (!TextUtils.isEmpty(SharedPrefsUtils.getStringPreference(this, "pin"))) {
            startActivity(new Intent(this, PinActivity.class));
        }
        initAds();
        // Called on each creation of this activity, after the ad request has been issued.
        AutoBackUpManager.getInstance().backUp(this);
    }

    private void initAds() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The listener decides visibility: the banner is shown once an ad loads and set to GONE on
        // failure, so a failed ad takes no space in the layout.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }
        });
    }

    public void checkPermission() {
        // Collects those of the two storage permissions not yet granted; an empty result means
        // both are already held.
        String[] needPermission = PermissionUtils.checkNeedPermission(MainActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!CollectionUtils.isEmpty(needPermission)) {
            // Request code 1000 must match the check in onRequestPermissionsResult, which resumes
            // the loading below once the user answers.
            ActivityCompat.requestPermissions(this, needPermission, 1000);
        } else {
            PhotoLoaderTask photoLoaderTask = new PhotoLoaderTask(this);
            // The listener writes the number of photos found as text, so 42 photo models become
            // "42".
            photoLoaderTask.setListener(photoModels
                    -> txtAllPhoto.setText(String.format("%s", photoModels.size())));
            photoLoaderTask.execute();
            loadDataFromDeviceAndUpdateDatabase();
        }
    }

    @OnClick(R.id.photoClean)
    public void OnClickPhoto() {
        startActivity(new Intent(this, PhotoCleanActivity.class));
    }

    @OnClick(R.id.backup)
    public void openBackupScreen(){
        startActivity(new Intent(this,BackupActivity.class));
    }

    @OnClick(R.id.videoClean)
    public void OnClickVideo() {
        startActivity(new Intent(this, VideoCleanActivity.class));
    }

    @OnClick(R.id.setting)
    public void OnClickSetting() {
        startActivity(new Intent(this, SettingActivity.class));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhotoLoaderTask photoLoaderTask = new PhotoLoaderTask(this);
                photoLoaderTask.setListener(photoModels
                        -> txtAllPhoto.setText(String.format("%s", photoModels.size())));
                photoLoaderTask.execute();
                loadDataFromDeviceAndUpdateDatabase();
            }
        }
    }

    private void loadDataFromDeviceAndUpdateDatabase() {
        // This loader has no listener, so its results are not shown on screen.
        PhotoLoaderTask photoLoaderTask = new PhotoLoaderTask(this);
        photoLoaderTask.execute();
        // Video paths are read and inserted off the main thread; the cast requires the application
        // class to be PhotoBackupApp, otherwise a ClassCastException is thrown on this thread.
        Thread thread = new Thread(() -> {
            List<VideoEntity> videoEntities = DataGenerator.getAllVideoPath(context);
            ((PhotoBackupApp) getApplication()).getRepository().insertVideo(videoEntities);
        });
        thread.start();
    }
}
