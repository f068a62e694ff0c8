package unnamed;

/**
 * kotlin.time.DurationJvmKt: whether Duration checks its invariants. 0 (off) unless the JVM runs
 * with assertions enabled for this class.
 */
public class DurationJvm {
    public static final int assertionLevel = DurationJvm.class.desiredAssertionStatus() ? 1 : 0;

    protected DurationJvm() {
    }
}
