package unnamed;

/** The coroutine "suspended" marker under another name (see cv). */
public class CoroutineMarker extends cv {
}
