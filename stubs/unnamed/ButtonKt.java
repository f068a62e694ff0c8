// Stand-in for Compose material3's ButtonKt.Button in the clickable-Surface form the app calls
// (onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, content, ...).
package unnamed;

public class ButtonKt {
    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object content, Object composer, int changed, int defaults) {
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, content,
                composer, changed, defaults);
    }
}
