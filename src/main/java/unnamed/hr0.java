package unnamed;

/** Equality under its R8 name: l = areEqual, O = throwUninitialized, A = materialize, G/H/I/K = padding. */
public final class hr0 extends Equality {
    private hr0() {
    }

    /** A history chip's menu items (NodeSetter 23 to 26): Edit, Move to picked face, Save as DXF…, Delete. */
    public static final ep C = new Applier(-1925630911, false, new NodeSetter((byte) 23));
    public static final ep D = new Applier(-1925630910, false, new NodeSetter((byte) 24));
    public static final ep E = new Applier(-1925630909, false, new NodeSetter((byte) 25));
    public static final ep F = new Applier(-1925630908, false, new NodeSetter((byte) 26));

    /** Modifier.composed(factory). */
    public static Modifier2 t(Object modifier, ChainList factory) {
        return composed(modifier, factory);
    }

    /**
     * Dialog(onDismissRequest, properties, content): content shown over the screen in a popup
     * (the Popups stand-in); onDismissRequest runs when it is dismissed.
     */
    public static void c(zg0 onDismissRequest, InheritSettings properties, ep content, hi0 composer, int changed) {
        Popups.show(Popups.WINDOW_CENTER, onDismissRequest, properties, content, composer, changed, 0);
    }

    public static boolean l(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void O(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static Modifier2 A(UiComposer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    /** padding(all). */
    public static Modifier2 G(Object modifier, float all) {
        return padding(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier2 H(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults. */
    public static Modifier2 I(Object modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static Modifier2 K(Object modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.onFocusChanged(onChanged) (the text sheet's field, ComposeLambda's default case). */
    public static Modifier2 E(Modifier2 modifier, ValueCallback onChanged) {
        return FocusModifiers.onFocusChanged(modifier, onChanged);
    }
}
