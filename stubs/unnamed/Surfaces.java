// Stand-in for Compose material3's SurfaceKt.Surface: a box with a shape, a colour and a content
// colour for what it holds; the clickable form also runs onClick on a tap. Parameters are those R8
// left: (modifier, shape, color, contentColor, tonalElevation, content, composer, changed,
// defaults) and (onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border,
// content, composer, changed, defaults).
package unnamed;

public class Surfaces {
    /** Compose material3's default surface colour (ColorScheme.surface of the light scheme). */
    static final long DEFAULT_SURFACE = MatSupport.color(0xFFFEF7FF);

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            Object content, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, 0) ? null : modifier;
        Object resolvedShape = MatSupport.isDefault(defaults, 1) || shape == null ? CornerShape.RECTANGLE : shape;
        long resolvedColor = MatSupport.isDefault(defaults, 2) ? DEFAULT_SURFACE : color;
        long resolvedContent = MatSupport.isDefault(defaults, 3) || !MatSupport.isSpecified(contentColor) || contentColor == 0L
                ? MatSupport.contentColor(c) : contentColor;
        Modifier2 surfaceModifier = MatSupport.clip(MatSupport.background(mod, resolvedColor, resolvedShape), resolvedShape);
        MatSupport.withContentColor(c, resolvedContent, () -> MatSupport.box(c, surfaceModifier, null, true, content));
    }

    public static void clickableSurface(Object onClick, Object modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, Object border, Object content, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, 1) ? null : modifier;
        boolean isEnabled = MatSupport.isDefault(defaults, 2) || enabled;
        Object resolvedShape = MatSupport.isDefault(defaults, 3) || shape == null ? CornerShape.RECTANGLE : shape;
        long resolvedColor = MatSupport.isDefault(defaults, 4) ? DEFAULT_SURFACE : color;
        long resolvedContent = MatSupport.isDefault(defaults, 5) || !MatSupport.isSpecified(contentColor) || contentColor == 0L
                ? MatSupport.contentColor(c) : contentColor;
        Modifier2 surfaceModifier = MatSupport.clickable(
                MatSupport.clip(MatSupport.background(mod, resolvedColor, resolvedShape), resolvedShape), isEnabled, onClick);
        MatSupport.withContentColor(c, resolvedContent, () -> MatSupport.box(c, surfaceModifier, null, true, content));
    }

    /** The surface colour with the tonal elevation applied (no tint without a theme: the colour itself). */
    public static long resolveColor(long color, float elevation, Object composer) {
        return color;
    }
}
