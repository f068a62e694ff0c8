/*
 * Shared TaskHandle, reached through INSTANCE, whose start and cancel do nothing.
 */
package unnamed;

public final class NoOpTask implements TaskHandle {
    @Override
    public final void start() {
    }

    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final void cancel() {
    }
}
