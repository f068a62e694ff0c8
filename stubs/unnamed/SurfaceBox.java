// Stand-in for Compose material3's SurfaceKt.Surface under the name SurfaceBox (draw = Surface).
package unnamed;

public class SurfaceBox extends Surfaces {
    public static void draw(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            Object content, Object composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, content, composer, changed, defaults);
    }
}
