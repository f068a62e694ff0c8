package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * The sculpt material picker's state: the index of the selected material chip.
 */
public final class MaterialPicker {
    public final MutableIntState selectedIndex;

    public MaterialPicker(int initial) {
        selectedIndex = SnapshotIntStateKt.mutableIntStateOf(initial);
    }
}
