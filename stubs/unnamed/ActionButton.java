// Stand-in for Compose material3's IconButton(onClick, modifier, enabled, colors,
// interactionSource, content) under the name ActionButton.show (see Buttons.iconButton).
package unnamed;

public class ActionButton {
    public static void show(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
