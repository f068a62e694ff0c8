package unnamed;

/**
 * Compose's PlatformTextInputService: the platform side of text input. startInput opens the soft
 * keyboard for value with the IME options; edit commands go to onEditCommand and IME actions to
 * onImeAction.
 */
public interface PlatformInput {
    void startInput(TextValue value, ImeOptions options, EditCommandForwarder onEditCommand, InputCallback onImeAction);

    /** The field's value changed from oldValue (null when unknown) to newValue: the IME is told. */
    void updateState(TextValue oldValue, TextValue newValue);

    /**
     * The field's text layout and where it sits (transform maps its local positions to the
     * window); platforms that report cursor anchors use it, the others need nothing from it.
     */
    default void updateLayoutResult(TextValue value, OffsetMapper offsetMapper, LayoutResult result, Object transform,
            Bounds innerBounds, Bounds decorationBounds) {
    }

    /** The rectangle the focused field's cursor is in (root coordinates); platforms that scroll it into view use it. */
    default void notifyFocusedRect(Bounds rect) {
    }
}
