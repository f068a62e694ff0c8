package unnamed;

/**
 * A WebDAV client's blocking call as a block for withContext on the IO dispatcher. kind 0 is the
 * connection check: its result is the problem's text, or null when the folder can be used.
 */
public final class ClientTaskLambda extends SuspendLambdaBase {
    public final DavClient client;
    public final byte kind;

    public ClientTaskLambda(DavClient client, CoroutineBody completion, byte kind) {
        super(2, completion);
        this.client = client;
        this.kind = kind;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new ClientTaskLambda(client, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (kind == 0) {
            return client.check();
        }
        throw new IllegalStateException("No client step " + kind);
    }
}
