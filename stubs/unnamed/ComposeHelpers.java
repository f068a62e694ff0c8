// Stand-in for an R8-merged holder (ComposeHelpers) of Compose foundation/runtime helpers:
// Modifier.clip, the focus requester modifier, Updater.set and the composite-key-hash updater,
// Int.coerceIn, and the icon/label contents of the side panel's buttons.
package unnamed;

public class ComposeHelpers {
    /** The "more" icon of a group row. */
    public static final Object GROUP_MENU_ICON = new Buttons.IconContent(MatGlyphs.MORE, "More options");
    /** The "more" icon of a body row. */
    public static final Object BODY_MENU_ICON = new Buttons.IconContent(MatGlyphs.MORE, "More options");
    /** The footer button's label: the app's "New component…" (ComposeLambda 12). */
    public static final Object FOOTER_BUTTON_CONTENT = new ComposeLambda((byte) 12);

    public static Modifier2 clip(Object modifier, Object shape) {
        return MatSupport.clip(modifier, shape);
    }

    /**
     * Modifier.focusRequester(handle): the modifier the handle is attached to. Focus moves are
     * requested through the handle itself.
     */
    public static Modifier2 focusHandle(Object modifier, Object handle) {
        return MatSupport.modifier(modifier);
    }

    /** Updater.set(setter, value): applies the setter to the current node when the value changed. */
    public static void set(Object setter, Object composer, Object value) {
        yd0.U((kp) setter, MatSupport.composer(composer), value);
    }

    /** Updater.set of the composite key hash (SetCompositeKeyHash). */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) {
        wc0.s(hash, MatSupport.composer(composer), (kp) setter, MatSupport.composer(composer2));
    }

    public static void updateKeyHash(int hash, Object composer, Object setter, Object composer2) {
        setKeyHash(hash, composer, setter, composer2);
    }

    /** Applies the pending composite key hash to the node (Updater.init / reconcile). */
    public static void initCompositeKey(Object composer) {
        yd0.O(MatSupport.composer(composer));
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
