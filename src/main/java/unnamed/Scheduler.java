/*
 * Posts a resume callback, or schedules a runnable and returns its handle, after a delay.
 */
package unnamed;

public interface Scheduler {
    void post(long delay, ResumeCallback callback);

    Handle schedule(long delay, Runnable runnable, Context2 context);
}
