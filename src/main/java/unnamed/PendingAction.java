package unnamed;

/** The action a one-shot pre-draw listener (PreDrawRunner) runs before the next draw: a plain Runnable. */
public interface PendingAction extends Runnable {
}
