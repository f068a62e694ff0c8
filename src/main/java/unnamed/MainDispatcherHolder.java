package unnamed;

/** kotlinx.coroutines.internal.MainDispatcherLoader's result: the main-looper dispatcher. */
public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = new MainDispatcher();

    private MainDispatcherHolder() {
    }
}
