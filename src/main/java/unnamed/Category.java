package unnamed;

import java.util.List;

/**
 * The groups of the add-feature sheet, one per toolbar category (ToolCategory), in the toolbar's
 * order: each with its title and the colour its title is drawn in.
 */
public enum Category {
    Sketch("Sketch", 0xFF3F7FD0L),
    Create("Create", 0xFF3FA060L),
    Modify("Modify", 0xFFD08A2FL),
    Construct("Construct", 0xFF8A5FC0L);

    /** Every group, in order. */
    public static final List ALL = Lists.of(values());

    public final String title;
    /** The title's colour (a packed Compose colour). */
    public final long color;

    Category(String title, long argb) {
        this.title = title;
        this.color = ColorValue.fromArgb(argb);
    }

    /** The sheet group of a toolbar category. */
    public static Category of(ToolCategory category) {
        return valueOf(category.name());
    }
}
