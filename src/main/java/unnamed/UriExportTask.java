package unnamed;

import com.rm.parrotmetric.Core;

/**
 * Export… once the user picked where to save (DesignCommands.exportDesign, ActionHandler2 kind 6),
 * as a coroutine on the screen's scope: step 0 has the kernel write the chosen bodies (ids, their
 * labels and layers, one slot each) in the chosen format and writes the bytes to the picked
 * document, both on the background dispatcher; step 1, back on the scope, shows what went wrong,
 * if anything. No bytes from the kernel means there is nothing to export.
 */
public final class UriExportTask extends SuspendLambdaBase {
    public final ModelFormat format;
    public final ExportOptions options;
    public final ActivityUriPair target;
    public final ScreenModel model;
    public final long[] ids;
    public final String[] labels;
    public final int[] layers;
    private int step;

    public UriExportTask(ModelFormat format, ExportOptions options, ActivityUriPair target, ScreenModel model, long[] ids,
            String[] labels, int[] layers, CoroutineBody completion) {
        super(2, completion);
        this.format = format;
        this.options = options;
        this.target = target;
        this.model = model;
        this.ids = ids;
        this.labels = labels;
        this.layers = layers;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new UriExportTask(format, options, target, model, ids, labels, layers, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object message;
        if (step == 0) {
            ResultChecks.throwOnFailure(result);
            step = 1;
            message = CoroutineHelpers.withContext(TaskDispatchers.background, new Export(this, null), this);
            if (message == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return message;
            }
        } else if (step == 1) {
            ResultChecks.throwOnFailure(result);
            message = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null message: the file was written, nothing to show.
        if (message != null) {
            model.showError((String) message);
        }
        return Unit.INSTANCE;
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
