package unnamed;

/** A plain update a coroutine runs once (SuspendBlock's default kind). */
public interface UpdateTask extends Runnable {
}
