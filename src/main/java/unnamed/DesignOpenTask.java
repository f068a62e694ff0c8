package unnamed;

/**
 * DesignCommands.openDesign as a coroutine on the screen's scope: step 0 reads the design's file
 * from the projects folder on the background dispatcher (ReadTaskLambda kind 1), step 1 hands the
 * bytes to ScreenModel.opened under the design's name (null bytes show "Couldn't read the file").
 */
public final class DesignOpenTask extends SuspendLambdaBase {
    public final ScreenModel controller;
    public final FolderHandle folder;
    public final DesignEntry entry;
    private int step;

    public DesignOpenTask(ScreenModel controller, FolderHandle folder, DesignEntry entry, CoroutineBody completion) {
        super(2, completion);
        this.controller = controller;
        this.folder = folder;
        this.entry = entry;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new DesignOpenTask(controller, folder, entry, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object bytes;
        if (step == 0) {
            ResultChecks.throwOnFailure(result);
            step = 1;
            bytes = CoroutineHelpers.withContext(TaskDispatchers.background, new ReadTaskLambda(folder, entry.id, null, (byte) 1), this);
            if (bytes == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return bytes;
            }
        } else {
            ResultChecks.throwOnFailure(result);
            bytes = result;
        }
        long before = controller.editor.revisionCount();
        controller.opened(entry.name + ".pmet", (byte[]) bytes);
        if (bytes != null && controller.editor.revisionCount() != before && controller.folder == folder) {
            // The design was read: it is kept in the folder under its file, which Save writes
            // again and a rename of the open design goes by.
            controller.placeIn(entry.id);
        }
        return Unit.INSTANCE;
    }
}
