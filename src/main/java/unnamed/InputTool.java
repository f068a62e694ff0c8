package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Works on named inputs of the model: shows their labels when all resolve. */
public class InputTool extends AbstractSceneTool {
    public final ArrayList<String> inputNames = new ArrayList<>();

    public List<String> inputNames() {
        return inputNames;
    }
}
