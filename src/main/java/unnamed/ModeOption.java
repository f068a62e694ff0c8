package unnamed;

/** How a sculpted body looks (Sculpt ▸ Look), with its colour as a Compose colour value. */
public enum ModeOption {
    Clay("Clay", 0xFFB7A99A),
    Stone("Stone", 0xFF9A9A96),
    Porcelain("Porcelain", 0xFFEDEBE6),
    Terracotta("Terracotta", 0xFFC46A45);

    /** The looks in order (a look's index is its ordinal). */
    public static final EntryList ENTRIES = new EntryList(values());

    public final String label;
    /** sRGB colour packed as Compose's Color: the ARGB int in the high 32 bits. */
    public final long color;
    public final xn0 image;
    public final long tint;

    ModeOption(String label, long argb) {
        this.label = label;
        this.color = (argb & 0xFFFFFFFFL) << 32;
        this.image = Swatch.ICON;
        this.tint = color;
    }

    /** The swatch a look's button shows: a filled disc, drawn in the look's colour (tint). */
    private static final class Swatch {
        static final xn0 ICON = xn0.icon("Swatch", "M12,4 A8,8 0 1,1 11.99,4 Z");
    }
}
