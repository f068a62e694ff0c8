package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Places a point on edges (SuspendBlock names it PointTool): it shows the edges; the rebuild drops its operation and those after it. */
public class ScenePointTool extends AbstractSceneTool {
    public final ArrayList<Object> edges = new ArrayList<>();

    public List<Object> edges() {
        return edges;
    }
}
