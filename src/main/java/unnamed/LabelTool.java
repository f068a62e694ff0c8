package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A tool that offers a list of places to choose from (mirror, split): the (label, reference)
 * pairs its picker shows, e.g. the selected faces plus "Its face" for the face an existing step
 * used. DesignCommands fills it when the tool opens.
 */
public abstract class LabelTool extends Feature {
    public List labels = Collections.emptyList();

    public List getLabels() {
        return labels;
    }
}
