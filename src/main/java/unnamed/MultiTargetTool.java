package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Works on several items of several bodies: shows its targets, and its edges when showEdges is on and the tool is enabled. */
public class MultiTargetTool extends AbstractSceneTool {
    /** The edges the tool shows. */
    public final MutableState<List<Object>> edges = SceneStates.state(Collections.emptyList());
    public final MutableState<Boolean> showEdges = SceneStates.state(false);
    public final ArrayList<Target> targets = new ArrayList<>();
    public boolean enabled = true;

    /** One item of one body. */
    public static final class Target {
        public final Object bodyId;
        public final Object itemId;

        public Target(Object bodyId, Object itemId) {
            this.bodyId = bodyId;
            this.itemId = itemId;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<Target> targets() {
        return targets;
    }
}
