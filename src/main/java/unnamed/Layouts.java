package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class Layouts extends Equality {
    private Layouts() {
    }

    /** Modifier.onPreviewKeyEvent(handler). */
    public static Modifier2 onKeyPreview(Object modifier, kotlin.jvm.functions.Function1<Object, Object> handler) {
        return ((Modifier2) modifier).then(new KeyInputElement(null, handler));
    }

    /** Box's measure policy: children aligned by alignment, with or without the minimum constraints. */
    public static BoxPolicy measurePolicyOf(Object alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The menu button's content: the Menu icon (three lines). */
    public static final Object MENU_ICON = new Buttons.IconContent(MatGlyphs.MENU, "Menu");

    /**
     * The feature list's box (BoxWithConstraints(modifier, contentAlignment, content) as the list
     * calls it): the content, given the box's constraints, in a box filling modifier.
     */
    public static void listBox(Object modifier, Object alignment, Object content, Object composer, int changed, int defaults) {
        BoxWithConstraints.compose((Modifier2) modifier, content, MatSupport.composer(composer));
    }
}
