package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A body tool that refers to something by name: while it has a reference name it shows that name and the reference, not items. */
public class ReferenceTool extends BodyTool {
    public String referenceName;
    public final MutableState<Object> reference = SceneStates.state(null);

    public String referenceName() {
        return referenceName;
    }
}
