// Stand-in for Compose UI's graphics-layer modifier node: the layer block its content is placed
// with.
package unnamed;

public class LayerSource extends ModifierNode {
    public Object layer;

    public LayerSource(Object layer) {
        this.layer = layer;
    }
}
