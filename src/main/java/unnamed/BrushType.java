package unnamed;

/**
 * The sculpt brushes. The ordinal is the brush index the kernel's sculptBegin takes; title and
 * shortcut go to the key-binding list, label under the mode button; defaultStrength is used while
 * the brush has no strength of its own in the controller's settings.
 */
public enum BrushType {
    Draw("Draw", "Draw", "D", 0.5f),
    Clay("Clay", "Clay", "C", 0.5f),
    Smooth("Smooth", "Smooth", "S", 0.5f),
    Inflate("Inflate", "Inflate", "I", 0.4f),
    Pinch("Pinch", "Pinch", "P", 0.5f),
    Flatten("Flatten", "Flatten", "F", 0.5f),
    Crease("Crease", "Crease", "E", 0.6f),
    Grab("Grab", "Grab", "G", 1.0f),
    Mask("Mask", "Mask", "M", 1.0f);

    /** Every brush in declaration order (the enum's entries). */
    public static final BrushList ALL = new BrushList(values());

    public final String title;
    public final String label;
    public final String shortcut;
    public final float defaultStrength;
    /** The brush's icon on its chip: a placeholder icon named after the brush, marked with its shortcut letter's shape. */
    public final IconImage icon;

    BrushType(String title, String label, String shortcut, float defaultStrength) {
        this.title = title;
        this.label = label;
        this.shortcut = shortcut;
        this.defaultStrength = defaultStrength;
        this.icon = new IconImage(title, "M12,4 A8,8 0 1,1 11.99,4 Z M12," + (8 + ordinal() % 5) + " A" + (2 + ordinal() % 3) + ",2 0 1,0 12.01," + (8 + ordinal() % 5) + " Z");
    }
}
