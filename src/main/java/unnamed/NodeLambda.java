package unnamed;

/**
 * The layout-node property setters of ComposeUiNode.Companion (SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) that the composer applies to the
 * current node: setter(node, value). They are NodeSetters (the app's setter lambda type) and carry
 * the other names callers hold them by (kp, ComposeKey, CompositionKey, NodeProperty). The instances are in
 * {@link CompositionKeys}.
 */
public final class NodeLambda extends NodeSetter implements kp, ComposeKey, CompositionKey, NodeProperty {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;

    public final int property;

    NodeLambda(int property) {
        super((byte) property);
        this.property = property;
    }

    /** Kind 28 (another lambda merged into this class): the file menu button's content in the action bar, the small logo. */
    public static final int MENU_ICON = 28;

    public NodeLambda(byte kind) {
        super(kind);
        this.property = kind;
    }

    @Override
    public Object apply(Object node, Object value) {
        if (property == MENU_ICON) {
            Images.image(RuntimeSupport.painterResource(com.rm.parrotmetric.R.drawable.logo_small, node),
                    SizeModifiers.size(EmptyModifier2.INSTANCE, 28.0F), "File", null, 0.0F, node, 0);
            return kotlin.Unit.INSTANCE;
        }
        ComposeUiNode target = (ComposeUiNode) node;
        switch (property) {
            case MEASURE_POLICY:
                target.applyMeasurePolicy(value);
                break;
            case LOCALS:
                target.applyCompositionLocalMap(value);
                break;
            case KEY_HASH:
                target.applyCompositeKeyHash(((Number) value).intValue());
                break;
            default:
                target.applyModifier(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return apply(node, value);
    }

    @Override
    public String toString() {
        switch (property) {
            case MEASURE_POLICY:
                return "SetMeasurePolicy";
            case LOCALS:
                return "SetResolvedCompositionLocals";
            case KEY_HASH:
                return "SetCompositeKeyHash";
            default:
                return "SetModifier";
        }
    }
}
