/*
 * Editor tool state for a thicken step, used either for a new step or for editing an existing
 * ThickenFeature. The constructor seeds the name, thickness, reversed flag and selected face from
 * the feature, or uses defaults when there is none. createAction turns the current state and the
 * first selected id into a new ThickenFeature.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ThickenTool extends FacePickTool {
    public final String name;
    public final StateHolder2 thickness;
    public final StateHolder2 reversed;
    /** Both sides, under the name the tool panel reads it by (the same state as reversed). */
    public final StateHolder2 bothSides;

    public ThickenTool(final Editor editor, final ThickenFeature feature) {
        super(editor, feature);
        String featureName;
        // Without a feature or its name, the existing ThickenFeature steps in the document are
        // counted and passed to numberedName. For example, two existing steps give
        // numberedName("Thicken", 2).
        if (feature == null || (featureName = feature.name) == null) {
            final ArrayList features = editor.document.features;
            int count;
            if (features.isEmpty()) {
                count = 0;
            } else {
                final int size = features.size();
                count = 0;
                int index = 0;
                while (index < size) {
                    final Object item = features.get(index);
                    index++;
                    // The count can only turn negative by overflowing past Integer.MAX_VALUE,
                    // which throwCountOverflow reports.
                    if (item instanceof ThickenFeature && ++count < 0) {
                        ListHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
            featureName = Editor.numberedName("Thicken", count);
        }
        this.name = featureName;

        // A new step starts at thickness 2.0 and not reversed.
        this.thickness = NodeInvalidator.createState(feature != null ? feature.thickness : 2.0);
        this.reversed = NodeInvalidator.createState(feature != null ? feature.reversed : false);
        this.bothSides = this.reversed;
        if (feature != null) {
            // When editing, the feature's target is preselected as the only picked id.
            final List list = ListHelpers.singletonList(feature.target);
            selectedIds.setValue(list);
        }
    }

    @Override
    public final FeatureValue createAction() {
        // Only the first selected id is used as the target. With nothing selected, null is
        // returned and no feature is built.
        final String target = (String) ListQueries.firstOrNull(this.getSelectedIds());
        if (target != null) {
            return new ThickenFeature(this.id, this.name, target, ((Number) this.thickness.getValue()).doubleValue(), (Boolean) this.reversed.getValue());
        }
        return null;
    }

    @Override
    public final String getInstruction() {
        return "Tap the surface";
    }
}
