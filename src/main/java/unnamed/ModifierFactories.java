package unnamed;

/** Modifier factories under the name ComposableLambda kind 5 calls them by. */
public final class ModifierFactories {
    private ModifierFactories() {
    }

    /** Modifier.semantics(properties): the semantics the block sets, descendants not merged. */
    public static Modifier2 semantics(ValueListener properties) {
        return SemanticsUtils.semantics(EmptyModifier2.INSTANCE, false, new ValueCallback() {
            @Override
            public Object invoke(Object receiver) {
                return properties.invoke(receiver);
            }
        });
    }
}
