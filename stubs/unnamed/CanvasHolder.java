// Stand-in for Compose UI's shared empty android.graphics.Canvas, the one a Compose canvas starts
// over before it is pointed at a bitmap.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolder {
    public static final Canvas shared = new Canvas();

    private CanvasHolder() {
    }
}
