package unnamed;

/** R8-merged holder; here kotlin's error(message): a broken precondition is an IllegalStateException. */
public final class ProcessLifecycleOwner2 {
    private ProcessLifecycleOwner2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
