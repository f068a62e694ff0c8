// Stand-in for Compose UI's Alignment (two-dimensional) as the align-modifier callbacks call it:
// sizes and offsets are IntSize/IntOffset values packed in a long (width or x in the high 32 bits).
package unnamed;

public interface PlaneAlign {
    /** The offset of content of the given packed size inside space of the given packed size. */
    long align(long size, long space, vt0 direction);
}
