// Stand-in for Compose material3's colour defaults: Color.Transparent/Unspecified/Black, the light
// scheme's roles the components here fall back on, Color.copy(alpha) and SliderDefaults.colors.
package unnamed;

public final class Colors {
    public static final Colors INSTANCE = new Colors();

    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = MatSupport.UNSPECIFIED;
    public static final long baseColor = MatSupport.color(0xFF000000);

    // material3 lightColorScheme roles.
    public static final long PRIMARY = MatSupport.color(0xFF6750A4);
    public static final long ON_PRIMARY = MatSupport.color(0xFFFFFFFF);
    public static final long SECONDARY_CONTAINER = MatSupport.color(0xFFE8DEF8);
    public static final long ON_SECONDARY_CONTAINER = MatSupport.color(0xFF1D192B);
    public static final long SURFACE = MatSupport.color(0xFFFEF7FF);
    public static final long ON_SURFACE = MatSupport.color(0xFF1D1B20);
    public static final long SURFACE_CONTAINER = MatSupport.color(0xFFF3EDF7);
    public static final long SURFACE_CONTAINER_HIGH = MatSupport.color(0xFFECE6F0);
    public static final long SURFACE_CONTAINER_HIGHEST = MatSupport.color(0xFFE6E0E9);
    public static final long ON_SURFACE_VARIANT = MatSupport.color(0xFF49454F);
    public static final long OUTLINE = MatSupport.color(0xFF79747E);
    public static final long OUTLINE_VARIANT = MatSupport.color(0xFFCAC4D0);
    public static final long INVERSE_SURFACE = MatSupport.color(0xFF322F35);
    public static final long INVERSE_ON_SURFACE = MatSupport.color(0xFFF5EFF7);

    private Colors() {
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return MatSupport.withAlpha(color, alpha);
    }

    /**
     * SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor): the three colours in
     * that order; bits 0..2 of defaults pick the scheme's primary/primary/secondary container.
     */
    public static long[] sliderColors(long thumbColor, long activeTrackColor, long inactiveTrackColor, Object composer, int defaults) {
        // Compose keeps any specified colour passed in, Color.Transparent included. This stub
        // swaps 0L for the scheme default as well, ignores composer and defaults, and returns
        // three colours instead of a SliderColors.
        return new long[] {
            MatSupport.isSpecified(thumbColor) && thumbColor != 0L ? thumbColor : PRIMARY,
            MatSupport.isSpecified(activeTrackColor) && activeTrackColor != 0L ? activeTrackColor : PRIMARY,
            MatSupport.isSpecified(inactiveTrackColor) && inactiveTrackColor != 0L ? inactiveTrackColor : SECONDARY_CONTAINER,
        };
    }
}
