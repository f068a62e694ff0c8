// Stand-in for the runner a merged listener lambda (SuspendTaskLambda's last kind) captures: the
// context its block runs in and the job it is a child of.
package unnamed;

public class ScopedRunner {
    public Object context;
    public Object parentJob;
}
