package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Projects references onto a target: shows the target and the names of the references. */
public class ProjectTool extends AbstractSceneTool {
    public final MutableState<Object> target = SceneStates.state(null);
    public final MutableState<List<Object>> references = SceneStates.state(Collections.emptyList());
}
