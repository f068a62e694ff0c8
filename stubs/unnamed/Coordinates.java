// Stand-in for Compose UI's LayoutCoordinates: size and position of a measured layout and
// conversions between its local space, the root's and the window's. Offsets are packed (float bits
// of x high, y low); sizes packed IntSize (width high, height low).
package unnamed;

public interface Coordinates {
    long size();

    boolean isAttached();

    Coordinates getParentCoordinates();

    /** Local offset to the root layout's space. */
    long toRootOffset(long local);

    /** Local offset to the window's space. */
    long toWindowOffset(long local);

    /** Root offset to local space. */
    long fromRootOffset(long root);

    default long getSize() {
        return size();
    }

    default long localToRoot(long local) {
        return toRootOffset(local);
    }

    default long localToWindow(long local) {
        return toWindowOffset(local);
    }

    default long positionInRoot() {
        return toRootOffset(0L);
    }

    default long positionInWindow() {
        return toWindowOffset(0L);
    }

    /**
     * localBoundingBoxOf(source, clipBounds): the source layout's box in this space (nothing here
     * clips, so clipBounds changes nothing).
     */
    default Bounds localBoundingBoxOf(Coordinates source, boolean clipBounds) {
        long topLeft = localPositionOf(source, 0L);
        long size = source.size();
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        return new Bounds(left, top, left + (int) (size >> 32), top + (int) size);
    }

    /** localBoundingBoxOf under the name the text field's positioning callback uses. */
    default Bounds boundsOf(Coordinates source, boolean clipBounds) {
        return localBoundingBoxOf(source, clipBounds);
    }

    /** Offset in this space of a point given in other's space. */
    default long localPositionOf(Coordinates other, long otherLocal) {
        return fromRootOffset(other.toRootOffset(otherLocal));
    }
}
