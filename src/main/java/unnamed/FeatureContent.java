package unnamed;

/**
 * Composable content about a tool (a Feature), by kind: kind 0 is the text of the tool's tooltip, its
 * name (the label of its button).
 */
public final class FeatureContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Feature feature;
    public final byte kind;

    public FeatureContent(Feature feature, byte kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                TextRenderer2.text(String.valueOf(feature.getName()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("FeatureContent kind " + kind);
        }
    }
}
