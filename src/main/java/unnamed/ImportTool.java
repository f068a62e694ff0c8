package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Imports a file into the scene: shows its label and the reference it is placed on. */
public class ImportTool extends AbstractSceneTool {
    /** The label shown while the tool is active (a name, a value), or null. */
    public final MutableState<Object> label = SceneStates.state(null);
    public final MutableState<Object> reference = SceneStates.state(null);
}
