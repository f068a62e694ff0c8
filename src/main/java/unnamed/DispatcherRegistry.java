package unnamed;

/** kotlinx.coroutines.Dispatchers under the app's name: the default and IO dispatchers. */
public final class DispatcherRegistry {
    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
    public static final UnlimitedScheduler io = UnlimitedScheduler.INSTANCE;
    public static final UnconfinedDispatcher unconfined = UnconfinedDispatcher.INSTANCE;

    private DispatcherRegistry() {
    }
}
