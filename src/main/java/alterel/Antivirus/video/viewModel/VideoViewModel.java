/*
 * Exposes the repository's video list to the UI as LiveData. A MediatorLiveData forwards every
 * value from the repository's LiveData, starting with null, so observers can tell "not loaded yet"
 * from an empty list.
 */
package alterel.Antivirus.video.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.NonNull;

import alterel.Antivirus.PhotoBackupApp;
import alterel.Antivirus.db.DataRepository;
import alterel.Antivirus.model.VideoEntity;

import java.util.List;

public class VideoViewModel extends AndroidViewModel {
    private final MediatorLiveData<List<VideoEntity>> mObservableVideos = new MediatorLiveData<>();
    private final DataRepository dataRepository;

    public VideoViewModel(@NonNull Application application) {
        super(application);

        // Starts at null so observers see no data until the repository source emits.
        mObservableVideos.setValue(null);
        dataRepository = ((PhotoBackupApp) application).getRepository();
        LiveData<List<VideoEntity>> videos = dataRepository.loadAllVideo();

        // Each repository emission replaces the mediator's value unchanged.
        mObservableVideos.addSource(videos, mObservableVideos::setValue);
    }

    /**
     * @return danh sách video
     */
    public LiveData<List<VideoEntity>> getLiveVideo() {
        return mObservableVideos;
    }
}
