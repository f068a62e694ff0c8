// Stand-in for Compose UI's DelegatableNode: something that stands for a modifier node (getNode();
// ModifierNode's own getNode() satisfies it, so node classes only have to name the interface).
package unnamed;

public interface NodeDelegate {
    ModifierNode getNode();
}
