// Stand-in for Compose UI's SemanticsModifierNode under the name the node kind table tests for the
// semantics kind (bit 8): the node writes its semantics properties into a receiver (applySemantics,
// named applyLayer by the magnifier node).
package unnamed;

public interface ObserverNode {
    void applyLayer(SemanticsReceiver receiver);
}
