package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Makes a surface from edges of a body: shows the edges and the items used. */
public class SurfaceTool extends AbstractSceneTool {
    /** The edges the tool shows. */
    public final MutableState<List<Object>> edges = SceneStates.state(Collections.emptyList());
    /** The body the tool works on, and the ids of its items (faces, sketches) the tool uses. */
    public Object bodyId;
    public final ArrayList<Object> itemIds = new ArrayList<>();

    public Object bodyId() {
        return bodyId;
    }

    public List<Object> itemIds() {
        return itemIds;
    }
}
