package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context. */
public class ContextDefaults {
    public static final CoroutineContext empty = EmptyCoroutineContext.INSTANCE;

    protected ContextDefaults() {
    }
}
