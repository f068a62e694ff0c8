// Stand-in for a Compose UI modifier node that another node delegates to (DelegatingNode's
// delegate); it is an ordinary ModifierNode.
package unnamed;

public abstract class DelegatedNode extends ModifierNode {
}
