// Stand-in for Compose material3's SurfaceKt under its R8 name o52: a = Surface(modifier, shape,
// color, contentColor, tonalElevation, content, ...), b = clickable Surface(onClick, ...).
package unnamed;

public class o52 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            Object content, Object composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, content, composer, changed, defaults);
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object content, Object composer, int changed, int defaults) {
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, content,
                composer, changed, defaults);
    }
}
