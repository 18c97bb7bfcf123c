package alterel.Antivirus;

import android.app.Application;

import alterel.Antivirus.db.DataRepository;

public class PhotoBackupApp extends Application {
    private DataRepository repository;

    /** The app's one repository, created on first use from any thread. */
    public synchronized DataRepository getRepository() {
        if (repository == null) {
            repository = new DataRepository(this);
        }
        return repository;
    }
}
