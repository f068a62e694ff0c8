/*
 * Keeps a kind code reported through c() and builds its string with dn1.a while field e is null,
 * deferring to the superclass otherwise.
 */
package unnamed;

public abstract class Continuation2 extends rt implements yh0 {
    public final byte kind;

    public Continuation2(int kind, qt continuation) {
        super(continuation);
        // The int is narrowed to a byte, so values outside -128 to 127 wrap; for example, 200 is
        // stored as -56.
        this.kind = (byte) kind;
    }

    @Override
    public final int c() {
        return kind;
    }

    @Override
    public final String toString() {
        if (e == null) {
            cn1.a.getClass();
            return dn1.a(this);
        }
        return super.toString();
    }
}
