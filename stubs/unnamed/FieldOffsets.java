// Stand-in for the field offsets kotlinx.coroutines' JobSupport reads through Unsafe: PARENT_HANDLE
// is the offset of the parent handle field of a job (here JobOffset, the JobSupport stand-in). Our
// JobOffset keeps a parent's completion handle there only for a kotlinx parent (null otherwise), so a
// walk that reads it finds no ChildLink for the app's own jobs.
package unnamed;

public final class FieldOffsets {
    public static final long PARENT_HANDLE;

    static {
        try {
            PARENT_HANDLE = UnsafeAccess.UNSAFE.objectFieldOffset(JobOffset.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private FieldOffsets() {
    }
}
