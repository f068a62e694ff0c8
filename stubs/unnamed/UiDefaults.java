// Stand-in for the Compose constants the dimension input and search field use: RectangleShape (a
// background drawn over the whole box) and the two dialog buttons' text content.
package unnamed;

import android.graphics.Path;

public final class UiDefaults {
    private UiDefaults() {
    }

    /** RectangleShape: the outline is the whole box. */
    public static final SurfaceShape RECT = (width, height, density, rtl) -> {
        Path path = new Path();
        path.addRect(0f, 0f, width, height, Path.Direction.CW);
        return path;
    };

    /** The dimension input's buttons: Cancel drops the typed value, OK applies it. */
    public static final Object CANCEL_CONTENT = new ButtonKit.TextContent("Cancel");
    public static final Object CONFIRM_CONTENT = new ButtonKit.TextContent("OK");
}
