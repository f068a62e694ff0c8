// Stand-in for Compose foundation's drag axis helpers (Orientation-bound): the component of an
// Offset along the axis, and an Offset kept to the axis.
package unnamed;

public final class ScrollAxis {
    public final Mode orientation;

    public ScrollAxis(Mode orientation) {
        this.orientation = orientation;
    }

    public float axisValue(long offset) {
        return orientation == Mode.Horizontal ? MatSupport.unpackFirst(offset) : MatSupport.unpackSecond(offset);
    }

    public long toOffset(long position) {
        return orientation == Mode.Horizontal ? MatSupport.packFloats(MatSupport.unpackFirst(position), 0f)
                : MatSupport.packFloats(0f, MatSupport.unpackSecond(position));
    }
}
