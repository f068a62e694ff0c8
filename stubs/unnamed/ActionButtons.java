// Stand-in for Compose material3's clickable Surface as the app's action button (see Surfaces).
package unnamed;

public class ActionButtons {
    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object content, Object composer, int changed, int defaults) {
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, content,
                composer, changed, defaults);
    }
}
