// Stand-in for Compose UI's FontFamily: the default family or a generic named one (sans-serif,
// serif, monospace, cursive), resolved to an Android Typeface, or a given Typeface.
package unnamed;

import android.graphics.Typeface;

public class FontFamily {
    public static final FontFamily Default = new FontFamily("", null);
    public static final FontFamily SansSerif = new FontFamily("sans-serif", null);
    public static final FontFamily Serif = new FontFamily("serif", null);
    public static final FontFamily Monospace = new FontFamily("monospace", null);
    public static final FontFamily Cursive = new FontFamily("cursive", null);

    public final String name;
    /** A loaded typeface this family stands for, or null for a named system family. */
    public final Typeface typeface;

    public FontFamily(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    public static FontFamily of(Typeface typeface) {
        return new FontFamily("", typeface);
    }

    /** The base typeface before weight and style are applied. */
    public Typeface baseTypeface() {
        if (typeface != null) {
            return typeface;
        }
        return name.isEmpty() ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontFamily && ((FontFamily) o).name.equals(name) && java.util.Objects.equals(((FontFamily) o).typeface, typeface);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + java.util.Objects.hashCode(typeface);
    }

    @Override
    public String toString() {
        return name.isEmpty() ? (typeface == null ? "FontFamily.Default" : "LoadedFontFamily(typeface=" + typeface + ")") : "FontFamily(" + name + ")";
    }
}
