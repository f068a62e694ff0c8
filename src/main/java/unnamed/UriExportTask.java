package unnamed;

import com.rm.parrotmetric.Core;

/**
 * Export… once the user picked where to save (DesignCommands.exportDesign, ActionHandler2 kind 6),
 * as a coroutine on the screen's scope: the kernel writes the chosen bodies (ids, their labels and
 * layers, one slot each) in the chosen format and the bytes go to the picked document, both on the
 * background dispatcher; what went wrong, if anything, is shown. No bytes from the kernel means there
 * is nothing to export.
 */
public final class UriExportTask extends PickedDocumentTask {
    public final ModelFormat format;
    public final ExportOptions options;
    public final ActivityUriPair target;
    public final long[] ids;
    public final String[] labels;
    public final int[] layers;

    public UriExportTask(ModelFormat format, ExportOptions options, ActivityUriPair target, ScreenModel model, long[] ids,
            String[] labels, int[] layers, CoroutineBody completion) {
        super(model, completion);
        this.format = format;
        this.options = options;
        this.target = target;
        this.ids = ids;
        this.labels = labels;
        this.layers = layers;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new UriExportTask(format, options, target, model, ids, labels, layers, completion);
    }

    @Override
    protected Object start() {
        return new Export(this, null);
    }

    /** The kernel's export and the write, on the background dispatcher: null when done, else the message. */
    static final class Export extends SuspendLambdaBase {
        final UriExportTask task;

        Export(UriExportTask task, CoroutineBody completion) {
            super(2, completion);
            this.task = task;
        }

        @Override
        public CoroutineBody create(CoroutineBody completion, Object receiver) {
            return new Export(task, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            byte[] bytes;
            try {
                bytes = Core.exportBodies(task.ids, task.labels, task.layers, task.format.ordinal(), task.options.flags);
            } catch (RuntimeException e) {
                return e.getMessage() != null ? e.getMessage() : "Couldn't export";
            }
            if (bytes == null) {
                return "There's nothing to export";
            }
            return ActionBlock.write(task.target, bytes);
        }
    }
}
