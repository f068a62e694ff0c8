package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Measures between edges: shows them. */
public class MeasureTool extends AbstractSceneTool {
    /** The edges the tool shows. */
    public final MutableState<List<Object>> edges = SceneStates.state(Collections.emptyList());
}
