// Stand-in for Compose UI's CornerRadius helpers: a corner radius packed like an Offset (x, y).
package unnamed;

public final class Radii {
    private Radii() {
    }

    /** The radius less value on both axes, not below zero. */
    public static long shrink(float value, long radius) {
        return PackedPoint.of(Math.max(0.0f, PackedPoint.getX(radius) - value), Math.max(0.0f, PackedPoint.getY(radius) - value));
    }
}
