package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mirrors across a face (SuspendBlock names it MirrorTool): shows edges, the face and a label. */
public class SceneMirrorTool extends AbstractSceneTool {
    /** The edges the tool shows. */
    public final MutableState<List<Object>> edges = SceneStates.state(Collections.emptyList());
    /** The label shown while the tool is active (a name, a value), or null. */
    public final MutableState<Object> label = SceneStates.state(null);
    public Object face;

    public Object face() {
        return face;
    }
}
