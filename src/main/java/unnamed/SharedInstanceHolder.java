package unnamed;

public final class SharedInstanceHolder extends Results {
    /**
     * Volatile, so a value written on one thread is seen by readers on other threads.
     */
    public static volatile SharedInstanceHolder sharedInstance;
}
