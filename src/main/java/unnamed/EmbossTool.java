/*
 * Tool state for creating or editing an emboss feature. The face and sketch regions use the
 * PatchBase parent's accessors, while text, depth and the reversed flag sit in state holders.
 * createItem builds an EmbossFeature only once every required part is set.
 */
package unnamed;

import java.util.List;

public final class EmbossTool extends PatchBase {
    public final String title;
    public final StateHolder2 text;
    public final StateHolder2 depth;
    public final StateHolder2 reversed;
    /** Sunk, and the face tapped to put it on, under the names the tool panel reads them by (reversed, text). */
    public final StateHolder2 sunk;
    public final StateHolder2 face;

    public EmbossTool(Editor model, EmbossFeature existing) {
        super(model, existing);
        String name;
        // A missing name, whether on a new feature or on an existing one without a name, is
        // numbered by the count of emboss features already in the graph.
        if (existing == null || (name = existing.name) == null) {
            List<FeatureValue> features = model.graph.features;
            int count;
            if (!features.isEmpty()) {
                int size = features.size();
                count = 0;
                for (int index = 0; index < size; index++) {
                    FeatureValue feature = features.get(index);
                    if ((feature instanceof EmbossFeature) && (count = count + 1) < 0) {
                        rh.countOverflow();
                        throw null;
                    }
                }
            } else {
                count = 0;
            }
            name = Editor.numberedName("Emboss", count);
        }
        this.title = name;
        this.text = NodeInvalidator.stateOf(existing != null ? existing.text : null);
        this.depth = NodeInvalidator.stateOf(Double.valueOf(existing != null ? existing.depth : 1.0d));
        this.reversed = NodeInvalidator.stateOf(Boolean.valueOf(existing != null ? existing.reversed : false));
        this.sunk = this.reversed;
        this.face = this.text;
        // Restores the face and regions through the parent's setters, so editing starts from the
        // saved selection.
        if (existing != null) {
            setFace(existing.faceId);
            setRegions(existing.regions);
        }
    }

    @Override
    public final String getHint() {
        return getRegions().isEmpty() ? "Tap an area of a sketch" : "Tap the face to put it on";
    }

    @Override
    public final FeatureValue createItem() {
        Integer faceId = getFace();
        // Yields null until a face, non-null text and at least one region exist; depth defaults to
        // 1.0 and reversed defaults to false.
        if (faceId != null) {
            int intValue = faceId.intValue();
            String str = (String) this.text.getValue();
            if (str != null && !getRegions().isEmpty()) {
                return new EmbossFeature(this.id, this.title, intValue, getRegions(), str, ((Number) this.depth.getValue()).doubleValue(), ((Boolean) this.reversed.getValue()).booleanValue());
            }
        }
        return null;
    }
}
