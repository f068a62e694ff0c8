package unnamed;

/** The dispatchers the Kotlin coroutine bodies switch to: background is kotlinx's Dispatchers.IO. */
public final class TaskDispatchers {
    /** For file and network work that blocks. */
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
