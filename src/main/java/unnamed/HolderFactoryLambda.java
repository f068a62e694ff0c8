package unnamed;

/**
 * A no-argument lambda over a registry and a state holder, its result picked by kind. Kind 25
 * makes a lazy layout's LazyStateHolder with nothing restored.
 */
public final class HolderFactoryLambda implements zg0 {
    public final SaveableRegistry registry;
    public final SaveableStateHolder holder;
    public final byte kind;

    public HolderFactoryLambda(SaveableRegistry registry, SaveableStateHolder holder, byte kind) {
        this.registry = registry;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 25:
                return new LazyStateHolder(this.registry, null, this.holder);
            default:
                throw new IllegalStateException("HolderFactoryLambda kind " + this.kind);
        }
    }
}
