package unnamed;

/**
 * An action the app's model hands to the running activity to carry out (through the activity's
 * {@link EventSink}); what it does is up to the implementation.
 */
public interface InputAction {
    /** Carries the action out on the activity. */
    void run(android.app.Activity activity);
}
