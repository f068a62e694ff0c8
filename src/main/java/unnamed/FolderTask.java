package unnamed;

/**
 * The projects-folder steps of a rename, as blocks for withContext on a background dispatcher
 * (DesignTaskCoroutine names them FolderRenameLambda, FolderQueryLambda and FolderLookupLambda).
 * kind 0 renames the design file from name to newName and gives whether it worked; kind 1 gives
 * the set of design file names in the folder; kind 4 gives when the file name was last written
 * (a Long, null when it isn't there). None of them suspends.
 */
public final class FolderTask extends SuspendLambdaBase {
    public final byte kind;
    public final FolderHandle folder;
    public final String name;
    public final String newName;

    public FolderTask(FolderHandle folder, CoroutineBody completion, byte kind) {
        this(folder, null, null, completion, kind);
    }

    public FolderTask(FolderHandle folder, String name, CoroutineBody completion, byte kind) {
        this(folder, name, null, completion, kind);
    }

    public FolderTask(FolderHandle folder, String name, String newName, CoroutineBody completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.folder = folder;
        this.name = name;
        this.newName = newName;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new FolderTask(folder, name, newName, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (kind) {
            case 0:
                return Boolean.valueOf(folder.rename(name, newName));
            case 1:
                return new java.util.LinkedHashSet<>(folder.fileNames());
            case 4:
                return folder.modifiedAt(name);
            default:
                throw new IllegalStateException("No folder step " + kind);
        }
    }
}
