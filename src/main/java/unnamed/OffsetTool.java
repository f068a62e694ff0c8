package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Offsets faces or makes an offset surface: shows its labels and its own label. */
public class OffsetTool extends AbstractSceneTool {
    public OffsetMode mode = OffsetMode.OffsetFaces;
    public final ArrayList<String> labels = new ArrayList<>();
    public String label;

    public List<String> labels() {
        return labels;
    }

    public String label() {
        return label;
    }
}
