// Stand-in for Compose UI's generic font families under the name the placed sizes' fields read
// them by: the numbers are typed in the monospace family, as the sketch's dimension field does.
package unnamed;

public final class FontFamilies {
    private FontFamilies() {
    }

    public static final FontFamily primary = FontFamily.Monospace;
}
