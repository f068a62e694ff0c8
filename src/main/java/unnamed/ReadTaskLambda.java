package unnamed;

/**
 * Reading a design file of a projects folder, as a block for withContext on the IO dispatcher.
 * kind 1 gives the file's bytes, or null when it isn't there or could not be read.
 */
public final class ReadTaskLambda extends SuspendLambdaBase {
    public final FolderHandle source;
    public final String fileName;
    public final byte kind;

    public ReadTaskLambda(FolderHandle source, String fileName, CoroutineBody completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new ReadTaskLambda(source, fileName, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (kind == 1) {
            return source.read(fileName);
        }
        throw new IllegalStateException("No read step " + kind);
    }
}
