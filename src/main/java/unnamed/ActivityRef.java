package unnamed;

/** A reference to the activity a background job works for. */
public class ActivityRef {
    public final android.app.Activity activity;

    public ActivityRef(android.app.Activity activity) {
        this.activity = activity;
    }
}
