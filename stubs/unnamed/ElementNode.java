// Stand-in for a Compose UI Modifier.Node kind that elements built as ElementNode (createState
// returning ElementNode); it is an ordinary ModifierNode.
package unnamed;

public abstract class ElementNode extends ModifierNode {
}
