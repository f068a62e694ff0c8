// Stand-in for Compose material3's Surface helpers: the container colour at a tonal elevation (the
// colour itself without a theme tint) and Modifier.surface(shape, color, shadowElevation).
package unnamed;

public final class SurfaceStyling {
    private SurfaceStyling() {
    }

    public static long resolveColor(long color, float tonalElevation, Object composer) {
        return color;
    }

    public static Modifier2 decorate(Object modifier, Object shape, long color, float shadowElevation) {
        return MatSupport.clip(MatSupport.background(modifier, color, shape), shape);
    }
}
