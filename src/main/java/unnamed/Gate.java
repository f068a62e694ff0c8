package unnamed;

import java.util.concurrent.Semaphore;

/** A gate with permits: acquire waits for one, release gives one back (TaskRunner kind 1 releases). */
public final class Gate {
    private final Semaphore permits;

    public Gate(int permits) {
        this.permits = new Semaphore(permits);
    }

    public void acquire() throws InterruptedException {
        permits.acquire();
    }

    public void release() {
        permits.release();
    }
}
