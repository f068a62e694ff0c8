package unnamed;

/**
 * The help screen's state as the design screen reads it: TOPIC is the manual chapter (ManualChapter)
 * open now, null for the overview. It is the state the help screen's chapter cards set (xk0.SELECTED).
 */
public final class HelpState {
    public static final StateCell TOPIC = xk0.SELECTED;

    private HelpState() {
    }
}
