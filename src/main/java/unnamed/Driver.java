package unnamed;

/**
 * A suspend function body that CoroutineState2 re-enters on resumption: the two arguments are
 * null on re-entry, and the continuation carries the saved state.
 */
public interface Driver {
    Object execute(Object first, Object second, CoroutineState2 continuation);
}
