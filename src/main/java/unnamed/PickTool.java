package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Picks items of a body; shows the edges picked and the items. */
public class PickTool extends AbstractSceneTool {
    /** The body the tool works on, and the ids of its items (faces, sketches) the tool uses. */
    public Object bodyId;
    public final ArrayList<Object> itemIds = new ArrayList<>();

    public Object bodyId() {
        return bodyId;
    }

    public List<Object> itemIds() {
        return itemIds;
    }
    public final ArrayList<Object> edges = new ArrayList<>();

    public List<Object> edges() {
        return edges;
    }
}
