/*
 * Stores an int as a byte, so 200 wraps to -56.
 */
package unnamed;

public final class CompactIndex
extends CompactBase {
    public final byte value;

    public CompactIndex(int n) {
        this.value = (byte)n;
    }
}
