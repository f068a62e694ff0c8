// Stand-in for the mesh import's parse step (SuspendTaskLambda kind 4), run on the IO dispatcher:
// the kernel reads the mesh and reports what it repaired, as ReportSaveJob kind 0 does; a mesh it
// can't read is a failure, not a report.
package unnamed;

public final class ParseTaskLambda extends SuspendLambdaBase {
    public final Object model;
    public final byte[] bytes;
    public final ModelFormat format;
    public final byte kind;

    public ParseTaskLambda(Object model, byte[] bytes, ModelFormat format, CoroutineBody completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.bytes = bytes;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new ParseTaskLambda(model, bytes, format, completion, kind);
    }

    /**
     * The repair report's text ("" when there is nothing to say). A file the kernel can't read
     * throws its failure on, so the import ends there and adds nothing (Editor.loadBytes shows why).
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return com.rm.parrotmetric.Core.repairReport(bytes, ReportType.Repair.ordinal());
    }
}
