// Stand-in for Compose UI's DelegatableNode as a focusable node's parent observer: a holder that hands
// out its modifier node (its attached flag tells whether it is live).
package unnamed;

public interface ParentHolder extends NodeDelegate {
}
