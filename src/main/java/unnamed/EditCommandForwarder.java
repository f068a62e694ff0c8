package unnamed;

import java.util.List;

/**
 * The onEditCommand of a text input run (Compose's TextFieldDelegate.onEditCommand): the IME's
 * edit commands go through the field's EditProcessor, the session (once sessionRef holds one) tells
 * the IME the new value, and onValueChange gets it. The byte is the R8 lambda kind (7).
 */
public final class EditCommandForwarder implements InputCallback {
    public final EditProcessor processor;
    public final InputCallback onValueChange;
    public final PatternHolder sessionRef;
    public final byte kind;

    public EditCommandForwarder(EditProcessor processor, InputCallback onValueChange, PatternHolder sessionRef, byte kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.sessionRef = sessionRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object commands) {
        TextFieldValue value = processor.apply((List) commands);
        InputSession session = (InputSession) sessionRef.value;
        if (session != null) {
            session.updateState(null, value);
        }
        onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
