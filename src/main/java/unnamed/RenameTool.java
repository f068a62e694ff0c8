package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Renames an operation or body: shows its label. */
public class RenameTool extends AbstractSceneTool {
    /** The label shown while the tool is active (a name, a value), or null. */
    public final MutableState<Object> label = SceneStates.state(null);
}
