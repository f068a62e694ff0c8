// Stand-in for Compose UI's GraphicsLayerImpl: the platform part behind a graphics layer (a render
// node, or a view in the host's layer container). discardDisplayList frees what it recorded.
package unnamed;

public interface LayerImpl {
    void discardDisplayList();
}
