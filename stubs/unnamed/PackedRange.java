// Stand-in for Compose UI's TextRange kept in state; see ja2.
package unnamed;

public class PackedRange extends ja2 {
    /** TextRange.Zero. */
    public static final long empty = 0L;

    public PackedRange(long packed) {
        super(packed);
    }
}
