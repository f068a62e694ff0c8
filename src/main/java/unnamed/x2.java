package unnamed;

/** ComposeUiNode.Companion under its R8 name: D = SetModifier, E = SetResolvedCompositionLocals, F = SetMeasurePolicy, G = SetCompositeKeyHash. */
public class x2 extends CompositionKeys {
    public static final NodeLambda D = SET_MODIFIER;
    public static final NodeLambda E = SET_LOCALS;
    public static final NodeLambda F = SET_MEASURE_POLICY;
    public static final NodeLambda G = SET_KEY_HASH;

    // Alignment.Companion: f..n the 2D alignments in declaration order (TopStart .. BottomEnd),
    // o/p/q the vertical ones (Top, CenterVertically, Bottom); r and s are read as a Column's
    // CenterHorizontally, t is End.
    public static final BiasAlignment f = BiasAlignment.TOP_START;
    public static final BiasAlignment g = BiasAlignment.TOP_CENTER;
    public static final BiasAlignment h = BiasAlignment.TOP_END;
    public static final BiasAlignment i = BiasAlignment.CENTER_START;
    public static final BiasAlignment j = BiasAlignment.CENTER;
    public static final BiasAlignment k = BiasAlignment.CENTER_END;
    public static final BiasAlignment l = BiasAlignment.BOTTOM_START;
    public static final BiasAlignment m = BiasAlignment.BOTTOM_CENTER;
    public static final BiasAlignment n = BiasAlignment.BOTTOM_END;
    public static final BiasAlignment o = new BiasAlignment(0f, -1f);
    public static final BiasAlignment p = new BiasAlignment(0f, 0f);
    public static final BiasAlignment q = new BiasAlignment(0f, 1f);
    public static final BiasAlignment r = new BiasAlignment(0f, 0f);
    public static final BiasAlignment s = new BiasAlignment(0f, 0f);
    public static final BiasAlignment t = new BiasAlignment(1f, 0f);

    /** BoxScopeInstance under its R8 name: the receiver of Box content (h = align). */
    public static final x2 z = new x2();

    protected x2() {
    }

    /** BoxScope.align(Modifier, alignment) on the empty modifier, under its R8 name. */
    public final Modifier2 h(Object alignment) {
        return align(alignment);
    }
}
