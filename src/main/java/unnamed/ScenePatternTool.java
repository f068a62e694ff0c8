package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Patterns faces (SuspendBlock names it PatternTool): shows edges, the faces and a label. */
public class ScenePatternTool extends AbstractSceneTool {
    /** The edges the tool shows. */
    public final MutableState<List<Object>> edges = SceneStates.state(Collections.emptyList());
    /** The label shown while the tool is active (a name, a value), or null. */
    public final MutableState<Object> label = SceneStates.state(null);
    public final ArrayList<Object> faces = new ArrayList<>();

    public List<Object> faces() {
        return faces;
    }
}
