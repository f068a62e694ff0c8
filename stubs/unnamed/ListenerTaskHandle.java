// Stand-in for the handle the merged listener lambda (SuspendTaskLambda's last kind) finds in its
// holder: the runner's parent job is attached to it.
package unnamed;

public class ListenerTaskHandle {
    public Object attached;
}
