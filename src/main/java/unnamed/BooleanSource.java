package unnamed;

/**
 * A boolean read under several names: Compose's FocusState (isFocused) as onFocusEvent callbacks
 * get it, and boolean State values. Implementers give isActive(); get() and getValue() read it.
 */
public interface BooleanSource {
    boolean isActive();

    default boolean get() {
        return isActive();
    }

    default boolean getValue() {
        return isActive();
    }

    /** FocusState.isFocused. */
    default boolean isFocused() {
        return isActive();
    }

    /** FocusState.hasFocus. */
    default boolean getHasFocus() {
        return isActive();
    }
}
