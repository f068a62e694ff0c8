package unnamed;

import java.util.Map;

/**
 * A two-argument lambda with nothing captured, its behaviour picked by kind. Kind 27 is the save
 * half of a lazy layout's state saver: (scope, holder) -> the holder's saved values, or null when
 * there are none.
 */
public final class KeyLambda implements BinaryLambda {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 27: {
                Map saved = ((LazyStateHolder) second).performSave();
                return saved.isEmpty() ? null : saved;
            }
            default:
                throw new IllegalStateException("KeyLambda kind " + this.kind);
        }
    }
}
