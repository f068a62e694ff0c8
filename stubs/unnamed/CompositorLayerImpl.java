// Stand-in for Compose UI's GraphicsLayerV23: a graphics layer the owner view composites itself,
// recorded through a canvas holder and a draw scope of its own. The library reaches the platform's
// hidden render node by reflection below API 29; this stand-in uses the public RenderNode.
package unnamed;

import android.graphics.RenderNode;
import android.view.View;

public class CompositorLayerImpl implements LayerImpl {
    public final View ownerView;
    public final LayerCanvasHolder canvasHolder;
    public final LayerDrawState drawState;
    public final RenderNode renderNode;

    public CompositorLayerImpl(View ownerView, LayerCanvasHolder canvasHolder, LayerDrawState drawState) {
        this.ownerView = ownerView;
        this.canvasHolder = canvasHolder;
        this.drawState = drawState;
        this.renderNode = new RenderNode("Compose");
    }

    @Override
    public void discardDisplayList() {
        renderNode.discardDisplayList();
    }
}
