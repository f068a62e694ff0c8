package unnamed;

/** androidx.compose.runtime.IntState read as current(). */
public interface IntStateHolder extends androidx.compose.runtime.IntState {
    default int current() {
        return getIntValue();
    }
}
