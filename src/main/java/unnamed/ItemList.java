package unnamed;

/** The runtime's MutableVector under another name; see {@link MutableVector}. */
public class ItemList extends MutableVector {
    /** The List view of this vector (MutableVector.asMutableList), made once and kept. */
    public ListView listView;

    public ItemList() {
    }

    public ItemList(Object[] content) {
        super(content);
    }

    /**
     * A plain line of text (material3 Text with the theme's style), as the composable that R8
     * merged into this holder: text, modifier, composer, changed bits, defaults (bit 1: no
     * modifier given).
     */
    public static void render(String text, Modifier2 modifier, Object composer, int changed, int defaults) {
        TextRenderer2.text(text, (defaults & 2) != 0 ? null : modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, changed & 14, 0, 262140 | (defaults & 2));
    }

    /** The model screen's command search over the key bindings (read by name: see SketchPanels.showItemMenu). */
    public static void showItemMenu(java.util.List bindings, zg0 onDismiss, Object composer, int changed) {
        callPanels("showItemMenu", bindings, onDismiss, composer, changed);
    }

    /** The model screen's key list (read by name: see SketchPanels.showItemPanel). */
    public static void showItemPanel(java.util.List bindings, zg0 onDismiss, Object composer, int changed) {
        callPanels("showItemPanel", bindings, onDismiss, composer, changed);
    }

    private static void callPanels(String name, java.util.List bindings, zg0 onDismiss, Object composer, int changed) {
        try {
            Class.forName("unnamed.SketchPanels").getMethod(name, java.util.List.class, zg0.class, Class.forName("unnamed.UiComposer"), int.class)
                    .invoke(null, bindings, onDismiss, composer, changed);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
