package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Edits a sketch on a body (SuspendBlock names it SketchTool): shows the sketch items and a label. */
public class SceneSketchTool extends AbstractSceneTool {
    /** The body the tool works on, and the ids of its items (faces, sketches) the tool uses. */
    public Object bodyId;
    public final ArrayList<Object> itemIds = new ArrayList<>();

    public Object bodyId() {
        return bodyId;
    }

    public List<Object> itemIds() {
        return itemIds;
    }
    /** The label shown while the tool is active (a name, a value), or null. */
    public final MutableState<Object> label = SceneStates.state(null);
}
