package unnamed;

public abstract class LayoutDefaults {
    /**
     * Changing ModifierUtils.STANDARD_SPACING changes this default too.
     */
    public static final float DEFAULT_SPACING = ModifierUtils.STANDARD_SPACING;
    public static final Settings DEFAULT_PADDING = new Settings(12.0f, 0.0f, 12.0f, 0.0f);
    /** A layout's alignment lines when it publishes none. */
    public static final java.util.Map emptyLines = java.util.Collections.emptyMap();
}
