package unnamed;

/** androidx.compose.runtime.MutableIntState with the app's spellings getInt/setInt. */
public interface IntState extends androidx.compose.runtime.MutableIntState {
    default int getInt() {
        return getIntValue();
    }

    default void setInt(int value) {
        setIntValue(value);
    }
}
