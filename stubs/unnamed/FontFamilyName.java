// Stand-in for Compose UI's GenericFontFamily: a system font family known by its name ("serif",
// "sans-serif", ...), as the platform typeface factory resolves it.
package unnamed;

public class FontFamilyName extends FontFamily {
    public FontFamilyName(String name) {
        super(name, null);
    }
}
