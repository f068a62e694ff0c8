package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * DesignCommands.writeTo(name, op) once the user picked where to save (kind 0), as a coroutine on
 * the screen's scope: op gives the file's contents (bytes, or text written as UTF-8), written to the
 * picked document on the background dispatcher; the user is told when that failed. Contents of null
 * mean there is nothing to write.
 */
public final class ActionBlock extends PickedDocumentTask {
    public final ActivityUriPair target;
    public final Action2 op;
    public final byte kind;

    public ActionBlock(ActivityUriPair target, ScreenModel model, Action2 op, CoroutineBody completion, byte kind) {
        super(model, completion);
        this.target = target;
        this.op = op;
        this.kind = kind;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new ActionBlock(target, model, op, completion, kind);
    }

    @Override
    protected Object start() {
        Object contents;
        try {
            contents = op.execute();
        } catch (RuntimeException e) {
            return e.getMessage() != null ? e.getMessage() : "Couldn't make the file";
        }
        if (contents == null) {
            return "There's nothing to save";
        }
        return new Write(target, contents instanceof byte[] ? (byte[]) contents
                : contents.toString().getBytes(StandardCharsets.UTF_8), null);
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
