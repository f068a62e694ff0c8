package unnamed;

/**
 * kotlinx.coroutines.CoroutineScope under its R8 name: the top of the scope names (bv,
 * CoroutineScope, TaskScope). It is the real kotlinx interface, with a project context.
 */
public interface bv extends kotlinx.coroutines.CoroutineScope {
    @Override
    Context2 getCoroutineContext();
}
