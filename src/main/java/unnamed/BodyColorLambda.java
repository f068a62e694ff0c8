package unnamed;

/**
 * R8 lambda class of a body row's colour callbacks: kind 0 takes a palette index (Integer) and gives
 * the body that palette colour; kind 1 takes a colour of its own (ColorSpec; null takes it off).
 * Each is one undo step.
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
        Integer argb;
        if (kind == 0) {
            argb = BodyListUi.PALETTE[Math.floorMod(((Number) value).intValue(), BodyListUi.PALETTE.length)];
        } else {
            argb = value == null ? null : ((ColorSpec) value).argb;
        }
        // mask 61 keeps everything but the colour
        editor.model.updateEntry(entry.id, argb, false, null, 61);
        return kotlin.Unit.INSTANCE;
    }
}
