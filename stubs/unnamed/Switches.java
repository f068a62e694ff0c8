// Stand-in for Compose material3's clickable Surface used as a toggle button (Switches.render).
package unnamed;

public class Switches {
    public static void render(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object content, Object composer, int changed, int defaults) {
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, content,
                composer, changed, defaults);
    }
}
