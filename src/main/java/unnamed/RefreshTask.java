package unnamed;

/** Work a coroutine runs once to refresh something (SuspendBlock kind 12). */
public interface RefreshTask {
    void run();
}
