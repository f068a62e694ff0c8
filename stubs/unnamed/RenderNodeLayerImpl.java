// Stand-in for Compose UI's GraphicsLayerV29: a graphics layer backed by a platform RenderNode
// (API 29 and up).
package unnamed;

import android.graphics.RenderNode;

public class RenderNodeLayerImpl implements LayerImpl {
    public final RenderNode renderNode = new RenderNode("graphicsLayer");

    @Override
    public void discardDisplayList() {
        renderNode.discardDisplayList();
    }
}
