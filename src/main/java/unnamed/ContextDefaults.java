package unnamed;

/** The empty coroutine context (kotlin.coroutines.EmptyCoroutineContext under the app's name). */
public class ContextDefaults {
    public static final EmptyContext empty = EmptyContext.INSTANCE;

    protected ContextDefaults() {
    }
}
