package unnamed;

/**
 * Suspend block the export task launches beside its RunBlock (kind 3): it takes the source, the
 * export target and the dispatcher to run once the target is known. Kind 3 runs the dispatcher
 * (TaskDispatcher, a zero-argument action) in the launching scope.
 */
public final class LaunchBlock implements BinaryLambda {
    public final ExportSource source;
    public final ExportTarget target;
    public final TaskDispatcher dispatcher;
    public final byte kind;

    public LaunchBlock(ExportSource source, ExportTarget target, TaskDispatcher dispatcher, Object continuation, byte kind) {
        this.source = source;
        this.target = target;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (dispatcher != null) {
            dispatcher.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
