package unnamed;

/**
 * Keeps a task to run later in a scope of its own (SuspendBlock kind 7, where it is named
 * TaskRunner): task is a suspend block CoroutineScope.() -> Any?.
 */
public class SuspendTaskRunner {
    public final Object task;

    public SuspendTaskRunner(Object task) {
        this.task = task;
    }
}
