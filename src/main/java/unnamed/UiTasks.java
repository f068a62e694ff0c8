package unnamed;

/**
 * R8-merged static holder. Here: kotlinx.coroutines launch$default as the export task calls it
 * (see {@link ComposeKt#launch}).
 */
public class UiTasks {
    protected UiTasks() {
    }

    /**
     * Compose foundation's SelectionToolbarAndHandles(manager, show) of a text field, named only by
     * its restart lambda (FlaggedInvoker kind 1), which nothing constructs: the text field's
     * selection toolbar and handles are not part of the TextField stand-in.
     */
    public static void canvasStyleView(Object manager, boolean show, Object composer, int changed) {
        throw new UnsupportedOperationException("SelectionToolbarAndHandles: the text field selection handles and toolbar are not part of the TextField stand-in");
    }

    public static LaunchedJob launchTask(TaskScope scope, Object context, Object block, int mask) {
        return ComposeKt.launch(scope, context, block, mask);
    }
}
