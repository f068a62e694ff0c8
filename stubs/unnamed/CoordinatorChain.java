// Stand-in for Compose UI's NodeChain as hit tests enter it: the layout node's chain of coordinators,
// entered at the outermost (kept current by the layout node when it rebuilds its coordinators).
package unnamed;

public final class CoordinatorChain {
    public final Frame layoutNode;
    public Coordinator outerCoordinator;

    public CoordinatorChain(Frame layoutNode, Coordinator outerCoordinator) {
        this.layoutNode = layoutNode;
        this.outerCoordinator = outerCoordinator;
    }

    public Coordinator getInnerCoordinator() {
        return layoutNode.innerCoordinator;
    }
}
