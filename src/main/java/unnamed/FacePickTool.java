package unnamed;

import java.util.List;

/**
 * Base of the tools that work on picked faces or bodies of the model (thicken, combine): a
 * SelectionTool that edits a step (or makes a new one) and reads its picks as selectedIds too.
 */
public abstract class FacePickTool extends SelectionTool {
    public final Editor editor;
    /** The step being changed, or null for a new one. */
    public final Identifiable existing;
    /** The id of the step the tool makes: the existing step's, or a fresh one. */
    public final int id;
    /** The picked ids (face or body names), in pick order; the same state as selectionState. */
    public final StateHolder2 selectedIds = selectionState;

    protected FacePickTool(Editor editor, Identifiable existing) {
        this.editor = editor;
        this.existing = existing;
        this.stepId = existing != null ? existing.getId() : editor.document.nextId();
        this.id = this.stepId;
    }

    @Override
    public int getId() {
        return id;
    }

    public final List getSelectedIds() {
        return getSelection();
    }

    public final List selection() {
        return getSelection();
    }
}
