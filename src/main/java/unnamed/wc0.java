package unnamed;

/** The composite-key-hash step under another name; see {@link Helpers}. */
public class wc0 extends Helpers {
    protected wc0() {
    }

    /**
     * R8's outlined step of a generated hashCode: adds the hash of a long field to the running
     * result and multiplies by the next factor.
     */
    public static int e(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
