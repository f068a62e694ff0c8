// Stand-in for Compose material3's DropdownMenu / DropdownMenuItem: the menu itself is the app's
// PanelComponents.Panel (popup with the menu content); dropdownMenuItem is one clickable
// row of the menu. Parameters are those R8 left: (expanded, onDismissRequest, modifier, offset,
// scrollState, properties, shape, containerColor, tonalElevation, content, composer, changed) and
// (text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer,
// changed, defaults).
package unnamed;

public class Menus {
    public static void dropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Object composer, int changed) {
        // The scroll state, properties and shape are always left to the menu's defaults here.
        PanelComponents.Panel(expanded, action(onDismissRequest), (Modifier2) modifier, offset, null, null, null, containerColor,
                tonalElevation, (Applier) content, UiComposer.of(composer), changed);
    }

    /** The dismiss callback as the panel takes it: an Action2, or any Kotlin () -> Unit wrapped as one. */
    static Action2 action(Object onDismissRequest) {
        if (onDismissRequest == null || onDismissRequest instanceof Action2) {
            return (Action2) onDismissRequest;
        }
        kotlin.jvm.functions.Function0<?> f = (kotlin.jvm.functions.Function0<?>) onDismissRequest;
        return new Action2() {
            @Override
            public Object invoke() {
                return f.invoke();
            }
        };
    }

    public static void dropdown(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Object composer, int changed) {
        dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                content, composer, changed);
    }

    /** DropdownMenuItem (see MatMenuItem). */
    public static void dropdownMenuItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object composer, int changed, int defaults) {
        MatMenuItem.item(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
