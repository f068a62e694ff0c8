package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class Modifiers extends Equality {
    private Modifiers() {
    }

    /** Modifier.clip(shape). */
    public static Modifier2 clip(Object modifier, Object shape) {
        return ComposeHelpers.clip(modifier, shape);
    }

    /** Modifier.focusRequester(handle): the handle moves the focus to the focus target further in the chain. */
    public static Modifier2 focusRequester(Modifier2 modifier, FocusHandle handle) {
        return FocusModifiers.focusRequester(modifier, handle);
    }

    /**
     * Modifier.safeDrawingPadding(): keeps content out of the system bars. The host here draws no
     * system bars over the content (its window insets are zero), so the modifier is the same chain.
     */
    public static Modifier2 systemPadding(Object modifier) {
        return (Modifier2) modifier;
    }

    /** Modifier.background(color, shape): the shape filled with the colour behind the content. */
    public static Modifier2 background(Object modifier, long color, Object shape) {
        return MatSupport.background(modifier, color, shape);
    }

    /**
     * The horizontal scroll of a row by its ScrollState (the About and sheet rows); reverse scrolling
     * is not supported by the scroll stand-in, and no caller asks for it.
     */
    public static Modifier2 interactive(Object modifier, Object scrollState, boolean reverse) {
        if (reverse) {
            throw new UnsupportedOperationException("Modifiers.interactive: reverse scrolling");
        }
        return Scrolling.horizontalScroll(modifier, scrollState, true);
    }

    /** Arrangement.Start and Arrangement.Top (rows and columns packed at their start). */
    public static final ArrangementSpec START_ARRANGEMENT = Arrangements.START;
    public static final ArrangementSpec TOP_ARRANGEMENT = Arrangements.TOP;
    /** The tool bar's row arrangement: the buttons spread evenly over the bar (Arrangement.SpaceEvenly). */
    public static final ArrangementSpec TOOLBAR_ARRANGEMENT = Arrangements.SPACE_EVENLY;

    /** The overflow (⋮) icon of a button that drops down a menu (ComposableLambda kind 5). */
    public static final Object ICON_CONTENT = new Buttons.IconContent(MatGlyphs.MORE, "More");

    /** Modifier.onGloballyPositioned(listener): the listener gets the layout's coordinates after each placement. */
    public static Modifier2 withListener(Object modifier, Object listener) {
        return ((Modifier2) modifier).then(new OnPositionedElement((kh0) listener));
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); bit 0 of defaults: enabled left out. */
    public static Modifier2 clickable(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        return UiKit.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }
}
