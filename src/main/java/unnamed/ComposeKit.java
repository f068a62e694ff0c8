package unnamed;

/**
 * Effect helpers as DesignPanels names them: launchedEffect(block, composer, key) and
 * launchedEffect2(key1, key2, block, composer) are LaunchedEffect with one or two keys (see yd2).
 */
public final class ComposeKit {
    /** RectangleShape. */
    public static final sl0 RECT_SHAPE = CornerShape.RECTANGLE;

    private ComposeKit() {
    }

    public static void launchedEffect(Object block, Object composer, Object key) {
        yd2.f(block, composer, key);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Object composer) {
        yd2.g(key1, key2, block, composer);
    }

    /** Modifier.focusable(enabled, interactionSource): the layout can hold the keyboard focus. */
    public static Modifier2 focusable(Modifier2 modifier, boolean enabled, Object interactionSource) {
        return FocusModifiers.focusable(modifier, enabled);
    }
}
