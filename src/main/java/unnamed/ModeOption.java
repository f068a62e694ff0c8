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

    ModeOption(String label, long argb) {
        this.label = label;
        this.color = (argb & 0xFFFFFFFFL) << 32;
    }
}
