// Stand-in for Compose UI's GlobalPositionAwareModifierNode under the name the node kind table tests
// for that kind (bit 256): a node told where its layout ended up after placement. The nodes that
// implement it in this build keep no coordinates, so it declares no callback.
package unnamed;

public interface LayoutModifierNode {
}
