package unnamed;

/** A task that is still pending until it is done; onDone runs when it finishes. */
public class ProgressTask {
    public boolean pending = true;
    public final zg0 onDone;

    public ProgressTask(zg0 onDone) {
        this.onDone = onDone;
    }
}
