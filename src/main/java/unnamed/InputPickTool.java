package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Picks inputs; while editing nothing is highlighted. */
public class InputPickTool extends InputTool {
    public boolean editing;

    public boolean isEditing() {
        return editing;
    }
}
