// Stand-in for Compose UI's GraphicsContext: makes the graphics layers a host view's content draws
// into (createHolder) and releases them (release).
package unnamed;

public interface GraphicsLayerFactory {
    GraphicsLayerHolder createHolder();

    void release(GraphicsLayerHolder holder);
}
