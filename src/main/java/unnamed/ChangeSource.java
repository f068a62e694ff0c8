package unnamed;

/** Where a recorded change came from (kept with the change in ChangeRecorder). */
public interface ChangeSource {
}
