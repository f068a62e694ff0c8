package unnamed;

/**
 * A task (a suspend block CoroutineScope.() -> Any?, the app's or Kotlin's) as a suspend block of its
 * own; kind 22, the only one, runs the task in the scope it is given and returns its result.
 */
public final class TaskBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object task;
    public final byte kind;

    public TaskBlock(Object task, Object continuation, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return CoroutineBridge.suspendBlock(task).invoke(scope, continuation);
    }
}
