package unnamed;

/**
 * The context shared work runs under by default (kotlinx.coroutines' Dispatchers.Default, which
 * Defaults6 holds as its default): a network fetch reads it before it hands the request to the IO
 * dispatcher.
 */
public final class DefaultStyle implements ExecutionContext {
    public static final DefaultStyle INSTANCE = new DefaultStyle();

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    private DefaultStyle() {
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
