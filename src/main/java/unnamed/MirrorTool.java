/*
 * Tool state for a mirror step, either new or seeded from an existing DataRequest so it can be
 * edited. The constructor fills observable state holders for the plane, the keep-original flag,
 * whether features are picked, and which features. Each value comes from the request when one is
 * given and from a default otherwise, and the request's selections are then restored. createResult
 * reads these holders back into a new DataRequest.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MirrorTool extends Tool {

    public final se1 plane;

    public final se1 keepOriginal;

    public final se1 useFeatures;

    public final se1 features;

    public final String name;

    public MirrorTool(SketchEditor sketchEditor, DataRequest dataRequest) {
        super(sketchEditor, dataRequest);
        boolean z = false;
        String str;
        // With no saved name, the default counts the DataRequest entries already in the model;
        // with two such entries, the name comes from uniqueName("Mirror", 2).
        if (dataRequest == null || (str = dataRequest.name) == null) {
            ArrayList list = sketchEditor.model.entries;
            int i;
            if (list.isEmpty()) {
                i = 0;
            } else {
                int size = list.size();
                i = 0;
                int i2 = 0;
                while (i2 < size) {
                    Object obj = list.get(i2);
                    i2++;
                    if (obj instanceof DataRequest && ++i < 0) {
                        rh.L();
                        throw null;
                    }
                }
            }
            str = SketchEditor.uniqueName("Mirror", i);
        }
        this.name = str;
        Expression expression;
        if (dataRequest == null || (expression = dataRequest.expression) == null) {
            // A new mirror defaults to the RIGHT plane.
            expression = new PlaneExpression(PlaneEntity.RIGHT);
        }
        this.plane = MutableStateOf.of(expression);
        // Keeping the original defaults to true for a new tool.
        this.keepOriginal = MutableStateOf.of(dataRequest != null ? dataRequest.keepOriginal : true);
        if (dataRequest != null) {
            Collection selected = dataRequest.selectedFeatures;
            if (selected != null) {
                // Feature mode starts on only when the request has a non-empty list of selected
                // features.
                z = !selected.isEmpty();
            }
        }
        this.useFeatures = MutableStateOf.of(z);
        List featureList;
        if (dataRequest == null || (featureList = dataRequest.selectedFeatures) == null) {
            featureList = x70.e;
        }
        this.features = MutableStateOf.of(featureList);
        if (dataRequest != null) {
            restore(dataRequest.selections);
        }
    }

    @Override
    public final String getHint() {
        return hasFeatures() ? "Tick the features to mirror" : "Tap a face of each body to use";
    }

    public final boolean hasFeatures() {
        return ((Boolean) this.useFeatures.getValue()).booleanValue();
    }

    @Override
    public final Identifiable createResult() {
        // In feature mode with nothing ticked there is no result yet, so null is returned.
        if (hasFeatures() && ((List) this.features.getValue()).isEmpty()) {
            return null;
        }
        List bodies = collectFeatures();
        Expression expression = (Expression) this.plane.getValue();
        int i = this.index;
        String str = this.name;
        boolean z = ((Boolean) this.keepOriginal.getValue()).booleanValue();
        // The feature list is stored only in feature mode; otherwise x70.e is passed in its place.
        List list = hasFeatures() ? (List) this.features.getValue() : x70.e;
        return new DataRequest(i, str, bodies, expression, z, list);
    }
}
