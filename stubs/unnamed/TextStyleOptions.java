// Stand-in for the font family constant the dimension input's text style names
// (FontFamily.Monospace: digits of a typed length keep one width).
package unnamed;

public final class TextStyleOptions {
    private TextStyleOptions() {
    }

    public static final Object DIMENSION_OPTION = android.graphics.Typeface.MONOSPACE;
}
