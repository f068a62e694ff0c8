package unnamed;

/** kotlinx.coroutines.CoroutineStart, in kotlinx's order (CoroutineBase switches on the ordinal). */
public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }

    /** The kotlinx constant of the same name. */
    public final kotlinx.coroutines.CoroutineStart toKotlin() {
        return kotlinx.coroutines.CoroutineStart.valueOf(name());
    }
}
