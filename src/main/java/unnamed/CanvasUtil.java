/*
 * Shares one Android Canvas and unwraps a PlatformCanvas to the Android Canvas it wraps.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtil {

    public static final Canvas canvas = new Canvas();

    public static final Canvas getCanvas(Canvas2 source) {
        // A Canvas2 that is not a PlatformCanvas throws ClassCastException here.
        return ((PlatformCanvas) source).canvas;
    }
}
