// Stand-in for Compose foundation's SelectionHandleInfo (semantics of a text handle): which handle,
// where (packed Offset), how it is anchored and whether it is visible.
package unnamed;

public final class HandleInfo {
    public final Object handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(Object handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HandleInfo && ((HandleInfo) other).handle == handle && ((HandleInfo) other).position == position
                && ((HandleInfo) other).anchor == anchor && ((HandleInfo) other).visible == visible;
    }

    @Override
    public int hashCode() {
        return ((java.util.Objects.hashCode(handle) * 31 + Long.hashCode(position)) * 31 + anchor.hashCode()) * 2 + (visible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + position + ", anchor=" + anchor + ", visible=" + visible + ")";
    }
}
