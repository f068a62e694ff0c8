package unnamed;

import java.util.List;

/**
 * Base of the tools that work on picked faces or bodies of the model (thicken): a ToolBase whose
 * picks are also read as selectedIds.
 */
public abstract class FacePickTool extends ToolBase {
    /** The picked ids (face or body names), in pick order; the same state as points. */
    public final StateHolder2 selectedIds = points;

    protected FacePickTool(Editor editor, Identifiable existing) {
        super(editor, existing);
    }

    public final List getSelectedIds() {
        return getPoints();
    }
}
