package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A tool that makes a step from bodies or faces picked in the model (split, ...): the step id (the
 * existing step's, or a fresh one), the step being changed, and the picked names in pick order as
 * observable state, so the tool's panel follows the picks.
 */
public abstract class FeatureEditorModel extends LabelTool {
    public final Editor editor;
    /** The step being changed, or null for a new one. */
    public final Identifiable existing;
    public final int id;
    /** The picked names (a List), in pick order. */
    public final StateHolder2 selectionState = NodeInvalidator.createState(TextAlign2.EMPTY);

    protected FeatureEditorModel(Editor editor, Identifiable existing) {
        this.editor = editor;
        this.existing = existing;
        this.id = existing != null ? existing.getId() : editor.document.nextId();
        this.stepId = this.id;
    }

    @Override
    public int getId() {
        return id;
    }

    public List selection() {
        return (List) selectionState.getValue();
    }

    /** Picks a thing, or unpicks it when it was picked. */
    public void toggle(Object name) {
        ArrayList next = new ArrayList(selection());
        if (!next.remove(name)) {
            next.add(name);
        }
        selectionState.setValue(next);
    }
}
