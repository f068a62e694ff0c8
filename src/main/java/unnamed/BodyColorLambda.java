package unnamed;

/**
 * R8 lambda class of a body row's colour-dot callbacks: kind 0 takes a colour (ARGB Integer, null
 * for none) and gives it to the body; kind 1 takes a look (FormatKind; TransactionAction 1). Each is one undo step.
 */
public final class BodyColorLambda implements ValueCallback {
    public final SketchEditor editor;
    public final BodyEntry entry;
    public final byte kind;

    public BodyColorLambda(SketchEditor editor, BodyEntry entry, byte kind) {
        this.editor = editor;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            // mask 61 keeps everything but the colour
            editor.model.updateEntry(entry.id, (Integer) value, false, null, 61);
        } else {
            new TransactionAction(editor, (Item2) entry, (byte) 1).invoke(new ItemSpec(((FormatKind) value).name()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
