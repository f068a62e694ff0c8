// Stand-in for Compose foundation's TextFieldSelectionManager: the text field's value and where a
// selection drag started (anchor, dragOffset), the handle being dragged and the selection mode,
// the pending drag range; updateSelection turns a pointer position into a new selection through
// the field's text layout (ViewState's hover result) and hands the new value to textInput.
package unnamed;

public class CanvasStyle {
    /** Receives each new value the selection produces (the field's onValueChange). */
    public interface TextInput {
        void update(l92 value);
    }

    /** Maps an offset of the original text to the shown (transformed) text. */
    public interface Selector {
        int mapOffset(int offset);
    }

    /** The current selection as a packed TextRange. */
    public static final class Offsets {
        public final long range;

        public Offsets(long range) {
            this.range = range;
        }
    }

    private final androidx.compose.runtime.MutableState<Object> valueState;
    public ViewState viewState;
    public TextDensity density;
    public TextInput textInput;
    public Selector selector;
    public HapticHandler dragListener;
    public boolean editable = true;
    /** The handle being dragged (a HandleKind), null when none. */
    public final MutableState selectionMode;
    /** The handle state shown (a HandleMode). */
    public final MutableState mode;
    public long anchor;
    public long dragOffset;
    public int hoverIndex = -1;
    public ja2 pendingDragRange;
    public ja2 pendingSelection;
    public PackedPoint pendingDrag;
    public boolean dragging;
    public Object selectionKind;

    public CanvasStyle(l92 value, MutableState selectionMode, MutableState mode, TextInput textInput) {
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.selectionMode = selectionMode;
        this.mode = mode;
        this.textInput = textInput;
    }

    /** A value with the text and a selection (TextFieldValue(text, selection)). */
    public static l92 createValue(nb text, long selection) {
        return new l92(text, selection);
    }

    public l92 value() {
        return (l92) valueState.getValue();
    }

    public boolean isEditable() {
        return editable;
    }

    /** Where a drag is now: the anchor moved by the drag so far. */
    public PackedPoint caretPosition() {
        return new PackedPoint(PackedPoint.add(anchor, dragOffset));
    }

    public PackedPoint getAnchor() {
        return new PackedPoint(anchor);
    }

    /** The value's text. */
    @SuppressWarnings("unchecked")
    public <T> T getAnnotated() {
        return (T) value().a;
    }

    public Offsets getOffsets() {
        return new Offsets(value().b);
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setHandle(HandleKind handle) {
        selectionMode.setValue(handle);
    }

    public void setMode(Object kind) {
        this.selectionKind = kind;
    }

    public void setPendingDrag(PackedPoint position) {
        this.pendingDrag = position;
    }

    /** Scrolls the field so the cursor shows: the layout keeps the cursor in view on the next pass. */
    public void ensureVisible() {
        hoverIndex = -1;
    }

    /** Tells the input that the value changed through the selection (haptics only on touch). */
    public void notifyChanges(boolean haptic) {
        if (textInput != null) {
            textInput.update(value());
        }
    }

    /** Commits a selection that was pending during a drag. */
    public void syncSelection(ja2 range) {
        if (range != null) {
            replaceSelection(range.a);
        }
    }

    /**
     * The selection after a pointer at position (relative to the field): a new collapsed cursor when
     * the selection starts there, otherwise the dragged end moves to the position's offset.
     */
    public long updateSelection(l92 current, long position, boolean isStartOfSelection, boolean isStartHandle, Object adjustment,
            boolean isTouch, Object clamp) {
        Object layout = viewState != null ? viewState.getHoverResult() : null;
        if (!(layout instanceof aa2)) {
            return current.b;
        }
        int offset = ((aa2) layout).offsetAt(position, false);
        long previous = current.b;
        int start = (int) (previous >> 32);
        int end = (int) previous;
        long updated = isStartOfSelection ? pack(offset, offset) : isStartHandle ? pack(offset, end) : pack(start, offset);
        if (updated != previous) {
            valueState.setValue(l92.a(current, null, updated, 5));
            if (textInput != null) {
                textInput.update(value());
            }
        }
        return updated;
    }

    private void replaceSelection(long selection) {
        if (value().b != selection) {
            valueState.setValue(l92.a(value(), null, selection, 5));
            if (textInput != null) {
                textInput.update(value());
            }
        }
    }

    private static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** The suspend step the toolbar's continuation resumes (ResumingContinuation): it completes at once. */
    public Object continueWith(ResumingContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
