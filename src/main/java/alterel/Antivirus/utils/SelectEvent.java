package alterel.Antivirus.utils;

/** EventBus message carrying the bar's new Select/Cancel text. */
public class SelectEvent {
    private final String status;

    public SelectEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
