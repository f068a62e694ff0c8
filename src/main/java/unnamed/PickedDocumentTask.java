package unnamed;

/**
 * The frame that ActionBlock and UriExportTask share, once the user picked a document to write: step 0
 * runs start() on the screen's scope, which gives either the message to show at once or the background
 * work (its result is the message), run on the background dispatcher; step 1, back on the scope, shows
 * the message, if there is one (null: the file was written).
 */
public abstract class PickedDocumentTask extends SuspendLambdaBase {
    public final ScreenModel model;
    private int step;

    protected PickedDocumentTask(ScreenModel model, CoroutineBody completion) {
        super(2, completion);
        this.model = model;
    }

    /** A message (String, or null for none), or the SuspendLambdaBase to run in the background. */
    protected abstract Object start();

    @Override
    public Object invokeSuspend(Object result) {
        Object message;
        if (step == 0) {
            ResultChecks.throwOnFailure(result);
            message = start();
            if (message instanceof SuspendLambdaBase) {
                step = 1;
                message = CoroutineHelpers.withContext(TaskDispatchers.background, (SuspendLambdaBase) message, this);
                if (message == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return message;
                }
            }
        } else if (step == 1) {
            ResultChecks.throwOnFailure(result);
            message = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (message != null) {
            model.showError((String) message);
        }
        return Unit.INSTANCE;
    }
}
