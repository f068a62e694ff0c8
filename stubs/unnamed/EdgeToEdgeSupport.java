// Stand-in for androidx.activity.EdgeToEdge's default scrims.
package unnamed;

import android.graphics.Color;

public final class EdgeToEdgeSupport {
    /** EdgeToEdge.DefaultLightScrim: translucent white. */
    public static final int defaultScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /** EdgeToEdge.DefaultDarkScrim: translucent dark grey. */
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private EdgeToEdgeSupport() {
    }
}
