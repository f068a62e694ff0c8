package unnamed;

import java.util.Arrays;
import java.util.List;

/** The app's colours: icon tints (packed colours) and the colours a part can be given (ARGB). */
public final class ColorPalette {
    /** The light colour scheme (LocalColorScheme's value when no theme provides another). */
    public static final ColorPalette LIGHT = new ColorPalette();

    /** The menu item colours made from this scheme, built once on first use (see PanelComponents). */
    public PanelColors cachedColors;

    public static final long action = ColorValue.fromArgb(0xff1565c0);
    public static final long dismiss = ColorValue.fromArgb(0xff616161);
    public static final long delete = ColorValue.fromArgb(0xffc62828);
    public static final long close = ColorValue.fromArgb(0xff424242);
    public static final List colors = Arrays.asList(
            0xff9e9e9e, 0xffe53935, 0xfffb8c00, 0xfffdd835, 0xff43a047, 0xff00897b, 0xff1e88e5, 0xff5e35b1, 0xff6d4c41, 0xff212121);
}
