package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Snapshot states for the scene view model and its tools (read by the UI, written by the rebuild). */
public final class SceneStates {
    private SceneStates() {
    }

    public static <T> MutableState<T> state(T initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
