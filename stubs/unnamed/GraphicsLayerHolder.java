// Stand-in for Compose UI's GraphicsLayer: one layer over its platform part (impl). A released layer
// has freed its recording; the graphics context releases each layer once (released guards it).
package unnamed;

public class GraphicsLayerHolder {
    public final LayerImpl impl;
    public boolean released;

    public GraphicsLayerHolder(LayerImpl impl) {
        this.impl = impl;
    }

    /** Frees what the layer recorded; it draws nothing more. */
    public void onRelease() {
        impl.discardDisplayList();
    }
}
