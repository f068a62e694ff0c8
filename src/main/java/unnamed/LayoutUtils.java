package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class LayoutUtils extends Equality {
    private LayoutUtils() {
    }

    /** Modifier.alpha(alpha): draws the content with the given opacity. */
    public static Modifier2 alpha(Object modifier, float alpha) {
        return MatSupport.alpha(modifier, alpha);
    }

    /**
     * Modifier.onKeyEvent(handler) as the dimension input's field uses it: the handler sees the
     * hardware keys the focused field lets through.
     */
    @SuppressWarnings("unchecked")
    public static Modifier2 withHandler(Object modifier, Object handler) {
        return ComposeUtils.onKeyEvent(modifier, (kotlin.jvm.functions.Function1<Object, Object>) handler);
    }

    /**
     * A plain container (modifier, alignment, content, composer, changed, defaults): a Box at the
     * top start that composes content. Bits 0 and 1 of defaults leave modifier and alignment out.
     */
    public static void container(Object modifier, Object alignment, Object content, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Object align = (defaults & 2) != 0 || alignment == null ? BiasAlignment.TOP_START : alignment;
        MatSupport.startNode(c, new BoxPolicy(align, false), mod);
        MatSupport.slot(content, MatScope.INSTANCE, c, false);
        MatSupport.endNode(c);
    }
}
