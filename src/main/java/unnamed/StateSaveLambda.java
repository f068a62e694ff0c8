package unnamed;

import java.util.Map;

/**
 * A one-argument lambda over a registry and a state holder, its behaviour picked by kind. Kind 26
 * is the restore half of a lazy layout's state saver: saved values -> a LazyStateHolder over them.
 */
public final class StateSaveLambda implements ValueCallback {
    public final SaveableRegistry registry;
    public final SaveableStateHolder holder;
    public final byte kind;

    public StateSaveLambda(SaveableRegistry registry, SaveableStateHolder holder, byte kind) {
        this.registry = registry;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 26:
                return new LazyStateHolder(this.registry, (Map) value, this.holder);
            default:
                throw new IllegalStateException("StateSaveLambda kind " + this.kind);
        }
    }
}
