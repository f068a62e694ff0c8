package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayDeque;

/**
 * Holds the drawing sheet being edited (as snapshot state, so the screen redraws) with its undo and
 * redo history. perform applies an edit; a new step pushes the sheet before it onto the undo
 * history, a continued step (the later moves of one drag) replaces the sheet without a new entry.
 */
public final class SheetEditor {
    /** The undo history keeps at most this many sheets; the oldest is dropped. */
    public static final int MAX_UNDO = 200;

    public final MutableState<ShapeModel2> sheet;
    private final ArrayDeque<ShapeModel2> undo = new ArrayDeque<>();
    private final ArrayDeque<ShapeModel2> redo = new ArrayDeque<>();

    public SheetEditor(ShapeModel2 initial) {
        sheet = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public SheetEditor() {
        this(new ShapeModel2());
    }

    /**
     * The sheet of a design (its Drawing), edited through the design's own sheet edits
     * (SketchEditor.dispatch): a new step is an undo step of the design, and the design's
     * revision moves on, so the screen shows the change and the saved file has it.
     */
    public SheetEditor(SketchEditor document) {
        this(new ShapeModel2());
        this.document = document;
    }

    private SketchEditor document;

    public ShapeModel2 getSheet() {
        if (document != null) {
            return document.items.drawing != null ? document.items.drawing : new Drawing();
        }
        return sheet.getValue();
    }

    public void perform(SheetEdit edit, boolean newStep) {
        if (document != null) {
            document.dispatch(new kotlin.jvm.functions.Function1<Object, Object>() {
                @Override
                public Object invoke(Object drawing) {
                    return edit.apply((ShapeModel2) drawing);
                }
            }, newStep);
            return;
        }
        ShapeModel2 before = sheet.getValue();
        ShapeModel2 after = edit.apply(before);
        if (newStep) {
            undo.addLast(before);
            if (undo.size() > MAX_UNDO) {
                undo.removeFirst();
            }
            redo.clear();
        }
        sheet.setValue(after);
    }

    /** perform for an edit given as a function of the sheet (Drawing to Drawing). */
    public void push(kotlin.jvm.functions.Function1<Object, Object> edit, boolean newStep) {
        perform(sheet -> (ShapeModel2) edit.invoke(sheet), newStep);
    }

    public boolean canUndo() {
        return !undo.isEmpty();
    }

    public boolean canRedo() {
        return !redo.isEmpty();
    }

    public void undo() {
        if (!undo.isEmpty()) {
            redo.addLast(sheet.getValue());
            sheet.setValue(undo.removeLast());
        }
    }

    public void redo() {
        if (!redo.isEmpty()) {
            undo.addLast(sheet.getValue());
            sheet.setValue(redo.removeLast());
        }
    }
}
