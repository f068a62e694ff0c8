package unnamed;

/** A callback with no argument and no result; call() is another spelling of run(). */
public interface Callback extends Runnable {
    @Override
    void run();

    default void call() {
        run();
    }
}
