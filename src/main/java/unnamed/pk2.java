package unnamed;

/** rememberComposableLambda under another name; see {@link ContextOps}. */
public class pk2 extends ContextOps {
    protected pk2() {
    }

    /** A packed colour as the unsigned long it is (ULong's toLong): the same 64 bits. */
    public static long L(long packed) {
        return packed;
    }
}
