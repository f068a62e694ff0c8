/*
 * Immutable value holding a Frame origin together with closed and filled flags.
 */
package unnamed;

public final class ShapeFlags {
    public final Frame origin;
    public final boolean closed;
    public final boolean filled;

    public ShapeFlags(Frame frame, boolean z, boolean z2) {
        this.origin = frame;
        this.closed = z;
        this.filled = z2;
    }
}
