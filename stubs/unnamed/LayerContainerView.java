// Stand-in for Compose UI's view-layer container as the graphics context hands it out: the view
// group under the host view that view-based graphics layers (ViewLayerImpl) live in.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class LayerContainerView extends ViewGroup {
    public LayerContainerView(Context context) {
        super(context);
    }
}
