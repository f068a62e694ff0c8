package unnamed;

/** The context kotlinx's Dispatchers.IO.execute dispatches with: the empty one. */
public final class DispatchContext {
    public static final Context2 DEFAULT = EmptyContext.INSTANCE;

    private DispatchContext() {
    }
}
