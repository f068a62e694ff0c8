package unnamed;

/** A tracked pointer position (position) and whether the tracking still runs (isRunning). */
public class TrackingState {
    public final androidx.compose.runtime.MutableState<Object> position;
    public boolean isRunning;

    public TrackingState(androidx.compose.runtime.MutableState<Object> position) {
        this.position = position;
        this.isRunning = true;
    }
}
