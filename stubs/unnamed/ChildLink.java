// Stand-in for kotlinx.coroutines' ChildHandle: a job's link to its parent (getParent), as the flow
// context check walks up the job hierarchy.
package unnamed;

public interface ChildLink extends DisposableHandle {
    Job getParent();
}
