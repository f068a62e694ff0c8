package unnamed;

/**
 * A no-argument lambda with nothing captured, its result picked by kind. Kind 15 makes a new,
 * empty SaveableStateHolder (the initial value of rememberSaveableStateHolder).
 */
public final class SimpleLambda implements zg0 {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 15:
                return new SaveableStateHolder();
            default:
                throw new IllegalStateException("SimpleLambda kind " + this.kind);
        }
    }
}
