package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * DesignCommands.writeTo(name, op) once the user picked where to save (kind 0), as a coroutine on
 * the screen's scope: step 0 asks op for the file's contents (bytes, or text written as UTF-8) and
 * writes them to the picked document on the background dispatcher; step 1, back on the scope,
 * tells the user when that failed. Contents of null mean there is nothing to write.
 */
public final class ActionBlock extends SuspendLambdaBase {
    public final ActivityUriPair target;
    public final ScreenModel model;
    public final Action2 op;
    public final byte kind;
    private int step;

    public ActionBlock(ActivityUriPair target, ScreenModel model, Action2 op, CoroutineBody completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.model = model;
        this.op = op;
        this.kind = kind;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new ActionBlock(target, model, op, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object message;
        if (step == 0) {
            ResultChecks.throwOnFailure(result);
            Object contents;
            try {
                contents = op.execute();
            } catch (RuntimeException e) {
                model.showError(e.getMessage() != null ? e.getMessage() : "Couldn't make the file");
                return Unit.INSTANCE;
            }
            if (contents == null) {
                model.showError("There's nothing to save");
                return Unit.INSTANCE;
            }
            byte[] bytes = contents instanceof byte[] ? (byte[]) contents
                    : contents.toString().getBytes(StandardCharsets.UTF_8);
            step = 1;
            message = CoroutineHelpers.withContext(TaskDispatchers.background, new Write(target, bytes, null), this);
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

    /**
     * The blocking write, run on the background dispatcher: the bytes replace the document's
     * contents ("wt" truncates); gives null when written, otherwise the message to show.
     */
    static final class Write extends SuspendLambdaBase {
        final ActivityUriPair target;
        final byte[] bytes;

        Write(ActivityUriPair target, byte[] bytes, CoroutineBody completion) {
            super(2, completion);
            this.target = target;
            this.bytes = bytes;
        }

        @Override
        public CoroutineBody create(CoroutineBody completion, Object receiver) {
            return new Write(target, bytes, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            return write(target, bytes);
        }
    }

    /** Writes bytes to the picked document; null when done, otherwise what went wrong. */
    static String write(ActivityUriPair target, byte[] bytes) {
        try (OutputStream out = target.activity.getContentResolver().openOutputStream(target.uri, "wt")) {
            if (out == null) {
                return "Couldn't write the file";
            }
            out.write(bytes);
            return null;
        } catch (IOException | RuntimeException e) {
            return "Couldn't write the file";
        }
    }
}
