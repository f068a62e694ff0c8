/*
 * Editor state for creating or editing a split feature, seeded from an existing SplitFeature or
 * from defaults. Face index, target and the two-step flag live in state holders, while the label
 * is fixed at construction. build combines the current selection with these values into a new
 * SplitFeature, or returns null while the selection is incomplete.
 */
package unnamed;

import java.util.ArrayList;

public final class SplitFeatureModel extends FeatureEditorModel {

    public final String label;
    public final StateHolder2 faceIndex;
    public final StateHolder2 target;
    public final StateHolder2 twoStep;

    public SplitFeatureModel(Editor editor, SplitFeature original) {
        super(editor, original);
        // A new feature starts at face index 0.
        this.faceIndex = NodeInvalidator.stateOf(original != null ? original.faceIndex : 0);
        String label;
        // Taken when there is no original or the original has no name. The ++count < 0 check
        // throws if the count of split features overflows int.
        if (original == null || (label = original.name) == null) {
            // Default name is numbered after the split features already in the document
            ArrayList features = editor.document.features;
            int count = 0;
            int size = features.size();
            for (int index = 0; index < size; index++) {
                Object feature = features.get(index);
                if ((FeatureValue) feature instanceof SplitFeature && ++count < 0) {
                    ListBuilder.throwCountOverflow();
                    throw null;
                }
            }
            label = Editor.nextName("Split", count);
        }
        this.label = label;
        // The target defaults to a constant RIGHT plane when the original is absent or has no
        // target.
        this.target = NodeInvalidator.stateOf(original != null && original.target != null ? original.target : new ConstantExpression(PlaneEntity.RIGHT));
        // Two-step mode is on exactly when the original has a tool body.
        this.twoStep = NodeInvalidator.stateOf(original != null && original.toolBodyId != null);
        if (original != null) {
            // Restores the original selection with the body first and the tool body second. For a
            // one-step split the second slot holds null.
            ArrayList preSelected = ListBuilder.arrayListOf(new String[]{original.bodyId, original.toolBodyId});
            this.selectionState.setValue(preSelected);
        }
    }

    @Override
    public final String getHint() {
        return isTwoStep() ? "Tap the body to split, then the one to split it by" : "Tap a face of the body to split";
    }

    public final boolean isTwoStep() {
        return (Boolean) twoStep.getValue();
    }

    public final int getFaceIndex() {
        return ((Number) faceIndex.getValue()).intValue();
    }

    @Override
    public final FeatureValue build() {
        // The first selected id is the body to split; an empty selection gives null.
        String bodyId = (String) CollectionUtils.firstOrNull(selection());
        if (bodyId == null) {
            return null;
        }
        if (!isTwoStep()) {
            Expression target = (Expression) this.target.getValue();
            int faceIndex = getFaceIndex();
            int id = this.id;
            String name = this.label;
            // A one-step split has no tool body, so the last argument is null.
            return new SplitFeature(id, name, bodyId, target, faceIndex, null);
        }
        // Two-step mode needs a second selected id to use as the tool body. Until one is picked,
        // build returns null.
        String mask = (String) CollectionUtils.getOrNull(1, selection());
        if (mask == null) {
            return null;
        }
        Expression target = (Expression) this.target.getValue();
        int faceIndex = getFaceIndex();
        int id = this.id;
        String name = this.label;
        return new SplitFeature(id, name, bodyId, target, faceIndex, mask);
    }
}
