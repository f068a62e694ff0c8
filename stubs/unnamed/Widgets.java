// Stand-in for an R8-merged holder of Compose material3/foundation functions (Widgets): IconButton,
// Modifier.background(color, shape), Modifier.verticalScroll and rememberScrollState.
package unnamed;

public class Widgets {
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static Modifier2 background(Object modifier, long color, Object shape) {
        return MatSupport.background(modifier, color, shape);
    }

    public static Modifier2 verticalScroll(Object modifier, Object state, boolean enabled) {
        return Scrolling.verticalScroll(modifier, state, enabled);
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberScrollState(Object composer) {
        return Scrolling.rememberScrollState(composer);
    }
}
