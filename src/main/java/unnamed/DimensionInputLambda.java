package unnamed;

/**
 * R8 lambda class of the dimension input's submit actions: kind 0 is the field's IME action, kind 1
 * the OK button; both apply the text of the edited value (a TextFieldValue state) to the editor.
 */
public final class DimensionInputLambda implements Function0<Object> {
    public final DimensionEditor editor;
    public final MutableState document;
    public final byte kind;

    public DimensionInputLambda(DimensionEditor editor, MutableState document, byte kind) {
        this.editor = editor;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = document.getValue();
        String text = value instanceof l92 ? ((l92) value).getText() : String.valueOf(value);
        editor.applyDimension(text.trim());
        return kotlin.Unit.INSTANCE;
    }
}
