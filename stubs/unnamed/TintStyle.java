// Stand-in for the app's icon tints of a visibility toggle (on: the primary colour, off: a muted
// on-surface colour).
package unnamed;

public final class TintStyle {
    public static final long ACTIVE_TINT = Colors.PRIMARY;
    public static final long INACTIVE_TINT = MatSupport.withAlpha(Colors.ON_SURFACE_VARIANT, 0.6f);

    private TintStyle() {
    }
}
