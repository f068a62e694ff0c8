package unnamed;

/** The layout node factory (ComposeUiNode.Constructor) as MainActivityContent names it. */
public final class OneShotApplier {
    public static final NodeConstructor constructor = NodeConstructor.INSTANCE;

    private OneShotApplier() {
    }
}
