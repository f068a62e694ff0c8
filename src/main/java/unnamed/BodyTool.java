package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Works on items of one body: shows those items of its section. */
public class BodyTool extends AbstractSceneTool {
    public Object bodyId;
    public final ArrayList<SceneViewModel.Catalog.Item> items = new ArrayList<>();

    public Object bodyId() {
        return bodyId;
    }

    public List<SceneViewModel.Catalog.Item> items() {
        return items;
    }
}
