// Material colour constants used as fills: the surface colour (dark theme).
package unnamed;

public final class MaterialBrush {
    public static final long surfaceColor = ColorValue.fromArgb(0xff1c1b1fL);

    private MaterialBrush() {
    }
}
