package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Edits inputs; while editing nothing is highlighted. */
public class InputEditTool extends InputTool {
    public boolean editing;

    public boolean isEditing() {
        return editing;
    }
}
