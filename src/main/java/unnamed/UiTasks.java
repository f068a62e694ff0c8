package unnamed;

/**
 * R8-merged static holder. Here: kotlinx.coroutines launch$default as the export task calls it
 * (see {@link ComposeKt#launch}).
 */
public class UiTasks {
    protected UiTasks() {
    }

    public static LaunchedJob launchTask(TaskScope scope, Object context, Object block, int mask) {
        return ComposeKt.launch(scope, context, block, mask);
    }
}
