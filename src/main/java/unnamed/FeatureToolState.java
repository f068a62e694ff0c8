package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A tool that moves or scales bodies: a FacePickTool whose picks are the bodies the step works on.
 */
public abstract class FeatureToolState extends FacePickTool {

    protected FeatureToolState(Editor editor, Identifiable existing) {
        super(editor, existing);
    }

    /** The picked bodies' names, in pick order. */
    public final List getSelectedBodies() {
        return getSelection();
    }

    public final void setSelectedBodies(List bodies) {
        selectionState.setValue(new ArrayList(bodies));
    }
}
