// Stand-in for the host whose listener list the merged listener lambda (SuspendTaskLambda's last
// kind) leaves its listener in while it runs, and removes it from when done.
package unnamed;

public class ListenerHost {
    private final java.util.List<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public java.util.List<Object> listeners() {
        return listeners;
    }
}
