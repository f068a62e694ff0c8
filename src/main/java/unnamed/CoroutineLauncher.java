package unnamed;

import java.util.ArrayList;

/**
 * kotlinx.coroutines' launch under the name ActionTask uses (static launch, from ComposeKt), and a
 * launch buffer (BaseRunner.buffer): blocks added to it wait until flush launches them, in the order
 * added, into a scope with the launch mask given at construction (3: the default context and start).
 */
public class CoroutineLauncher extends ComposeKt {
    public final int mask;
    private final ArrayList<Object> pending = new ArrayList<>();

    public CoroutineLauncher(byte mask) {
        this.mask = mask;
    }

    /** Keeps block (a suspend CoroutineScope.() -> Unit) until the next flush. */
    public final synchronized void add(Object block) {
        pending.add(block);
    }

    public final synchronized boolean isEmpty() {
        return pending.isEmpty();
    }

    /** Launches every kept block into scope and forgets them; returns their jobs. */
    public final ArrayList<LaunchedJob> flush(kotlinx.coroutines.CoroutineScope scope) {
        ArrayList<Object> blocks;
        synchronized (this) {
            blocks = new ArrayList<>(pending);
            pending.clear();
        }
        ArrayList<LaunchedJob> jobs = new ArrayList<>(blocks.size());
        for (Object block : blocks) {
            jobs.add(launch(scope, null, block, mask));
        }
        return jobs;
    }
}
