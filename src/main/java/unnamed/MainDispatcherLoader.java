package unnamed;

/**
 * Picks the delay source: the main dispatcher when the kotlinx.coroutines.main.delay
 * property is true, otherwise the default executor.
 */
public abstract class MainDispatcherLoader {
    public static final Scheduler mainDispatcher;

    static {
        int processors = SystemProps.availableProcessors;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable; treated as unset
        }
        Scheduler scheduler;
        // Only a case-insensitive "true" selects the main dispatcher. A missing, unreadable or
        // other value uses DefaultExecutor.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            scheduler = DefaultExecutor.INSTANCE;
        } else {
            DefaultScheduler defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainDispatcher main = MainDispatcherHolder.dispatcher;
            scheduler = main;
            // A null main dispatcher also falls back to DefaultExecutor.
            if (scheduler == null) {
                scheduler = DefaultExecutor.INSTANCE;
            }
        }
        mainDispatcher = scheduler;
    }
}
