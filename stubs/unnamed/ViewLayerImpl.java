// Stand-in for Compose UI's GraphicsViewLayer: a graphics layer that is a view of its own in the host
// view's layer container (used below API 29 once render-node layers failed). Discarding its display
// list takes the view out of the container.
package unnamed;

import android.view.View;

public class ViewLayerImpl implements LayerImpl {
    public final LayerContainerView container;
    public final View layerView;

    public ViewLayerImpl(LayerContainerView container) {
        this.container = container;
        this.layerView = new View(container.getContext());
        container.addView(layerView);
    }

    @Override
    public void discardDisplayList() {
        container.removeViewInLayout(layerView);
    }
}
