package unnamed;

import java.util.List;

/**
 * A tool that moves or scales bodies: a ToolBase whose picks are the bodies the step works on.
 */
public abstract class FeatureToolState extends ToolBase {

    protected FeatureToolState(Editor editor, Identifiable existing) {
        super(editor, existing);
    }

    /** The picked bodies' names, in pick order. */
    public final List getSelectedBodies() {
        return getPoints();
    }

    public final void setSelectedBodies(List bodies) {
        setBodies(bodies);
    }
}
