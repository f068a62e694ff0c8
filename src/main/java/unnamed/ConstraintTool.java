package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Adds a constraint: shows the edge it is on and its label. */
public class ConstraintTool extends AbstractSceneTool {
    public final MutableState<Object> edge = SceneStates.state(null);
    /** The label shown while the tool is active (a name, a value), or null. */
    public final MutableState<Object> label = SceneStates.state(null);
}
