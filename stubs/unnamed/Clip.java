// Stand-in for Compose UI's ClipKt as the sculpt panel's sliders use it: Modifier.clipToBounds(),
// which clips the content to the bounds of the layout (the rectangle shape).
package unnamed;

public final class Clip {
    private Clip() {
    }

    /** Modifier.clipToBounds(). */
    public static Modifier2 clip(Object modifier) {
        return MatSupport.clip(modifier, CornerShape.RECTANGLE);
    }
}
