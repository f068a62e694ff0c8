/*
 * Editing state for a snap-fit step: the constructor seeds observable StateHolders from an
 * existing SnapFitFeature or from defaults, and createResult packs the current values into a new
 * SnapFitFeature. The feature id and name are fixed at construction, while the body, the
 * dimensions and the face id can change through their holders until createResult is called.
 */
package unnamed;

import java.util.ArrayList;

public final class SnapFitTool extends SelectionTool {
    public final int featureId;
    public final String name;
    public final StateHolder bodyId;
    public final StateHolder snapWidth;
    public final StateHolder snapHeight;
    public final StateHolder snapDepth;
    public final StateHolder snapOffsetX;
    public final StateHolder snapOffsetY;
    public final StateHolder snapTolerance;
    public final StateHolder faceId;
    public final StateHolder selectedFace;
    public final Editor context;

    public SnapFitTool(Editor context, SnapFitFeature existing) {
        this.context = context;
        // An existing feature keeps its id, and a new one takes the document's next id.
        this.featureId = existing != null ? existing.id : context.document.nextId();
        String name;
        if (existing != null) {
            name = existing.name;
        } else {
            // A new tool counts the SnapFitFeatures already in the document and passes that count
            // to Editor.formatName for its name.
            ArrayList features = context.document.features;
            int count = 0;
            if (!features.isEmpty()) {
                int size = features.size();
                for (int index = 0; index < size; index++) {
                    Object feature = features.get(index);
                    // The pre-increment check reports an overflow if the counter wraps past
                    // Integer.MAX_VALUE.
                    if (feature instanceof SnapFitFeature && ++count < 0) {
                        CollectionErrors.throwCountOverflow();
                        throw null;
                    }
                }
            }
            name = Editor.formatName("Snap fit", count);
        }
        this.name = name;
        Integer body;
        if (existing != null) {
            body = existing.bodyId;
        } else {
            // A new tool targets the typeId of the first sketch, or null when there are no
            // sketches, in which case createResult returns null until a body is set.
            SketchSnapshot first = (SketchSnapshot) UtilityKt.firstOrNull((Iterable) this.context.getSketches());
            body = first == null ? null : first.typeId;
        }
        this.bodyId = MutableStateOf.of(body);
        // The default dimensions 8.0, 6.0, 1.5, 1.0, 1.5 and 0.2 are given in SnapFitDimensions'
        // constructor order, the same order createResult uses to rebuild them.
        SnapFitDimensions dims = existing != null ? existing.dimensions : new SnapFitDimensions(8.0, 6.0, 1.5, 1.0, 1.5, 0.2);
        this.snapWidth = MutableStateOf.of(dims.width);
        this.snapHeight = MutableStateOf.of(dims.height);
        this.snapDepth = MutableStateOf.of(dims.depth);
        this.snapOffsetX = MutableStateOf.of(dims.offsetX);
        this.snapOffsetY = MutableStateOf.of(dims.offsetY);
        this.snapTolerance = MutableStateOf.of(dims.tolerance);
        this.faceId = MutableStateOf.of(existing != null ? existing.faceId : null);
        // selectedFace starts empty even when an existing feature is being edited, and
        // createResult does not read it.
        this.selectedFace = MutableStateOf.of(null);
    }

    @Override
    public final String getHint() { return "Sketch points on the face the clips stand on first"; }

    @Override
    public final FeatureValue createResult() {
        Integer body = (Integer) bodyId.getValue();
        // Without a body there is nothing to attach the clips to, so no feature is produced.
        if (body == null) return null;
        double w = ((Number) snapWidth.getValue()).doubleValue();
        double h = ((Number) snapHeight.getValue()).doubleValue();
        double d = ((Number) snapDepth.getValue()).doubleValue();
        double ox = ((Number) snapOffsetX.getValue()).doubleValue();
        double oy = ((Number) snapOffsetY.getValue()).doubleValue();
        double tol = ((Number) snapTolerance.getValue()).doubleValue();
        // A fresh SnapFitDimensions is built from the holders, so the feature reflects the values
        // at the moment of the call.
        SnapFitDimensions dims = new SnapFitDimensions(w, h, d, ox, oy, tol);
        String surface = (String) faceId.getValue();
        return new SnapFitFeature(featureId, name, body, dims, surface);
    }
}
