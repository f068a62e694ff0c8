/*
 * Holds tool state for creating or editing a combine feature. The name, mode and keep-original
 * flag come from an existing CombineFeature or fall back to defaults, and the face selection lists
 * the target body first and the others after it. createFeature returns null until at least two
 * entries are selected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CombineNode extends FacePickTool {
    public final String name;
    public final MutableState combineMode;
    public final MutableState keepOriginal;

    public CombineNode(final SketchEditor sketchEditor, final CombineFeature combine) {
        super(sketchEditor, combine);
        final boolean keepDefault = false;
        String combineName;
        // A default name is made from the count of CombineFeature entries already in the model;
        // the count < 0 test catches int overflow while counting.
        if (combine == null || (combineName = combine.name) == null) {
            final ArrayList features = sketchEditor.model.features;
            int count;
            if (features.isEmpty()) {
                count = 0;
            }
            else {
                final int size = features.size();
                count = 0;
                int index = 0;
                while (index < size) {
                    final Object feature = features.get(index);
                    index++;
                    if (feature instanceof CombineFeature && ++count < 0) {
                        ErrorUtil.throwCountOverflow();
                        throw null;
                    }
                }
            }
            combineName = SketchEditor.defaultName("Combine", count);
        }
        this.name = combineName;
        CombineMode mode;
        if (combine == null || (mode = combine.mode) == null) {
            // Join is the mode used when there is no feature, or when the feature has no mode.
            mode = CombineMode.Join;
        }
        this.combineMode = MutableStateOf.create(mode);
        this.keepOriginal = MutableStateOf.create(combine != null ? combine.keepOriginal : keepDefault);
        if (combine != null) {
            // When editing, the selection is seeded as target followed by others, so index 0 in
            // createFeature yields the same target.
            final ArrayList list = CollectionUtil.plus(ErrorUtil.listOfSingle(combine.target), combine.others);
            this.selectionState.setValue(list);
        }
    }

    @Override
    public Feature createFeature() {
        if (this.selection().size() < 2) {
            return null;
        }
        final String target = (String) this.selection().get(0);
        // Example: a selection of [a, b, c] gives target a and others [b, c].
        final List others = CollectionUtil.drop(this.selection(), 1);
        final CombineMode mode = (CombineMode) this.combineMode.getValue();
        final boolean keep = (Boolean) this.keepOriginal.getValue();
        return new CombineFeature(this.id, this.name, target, others, mode, keep);
    }

    @Override
    public String hint() {
        return "Tap a face of the body to keep, then of each body to combine with it";
    }
}
