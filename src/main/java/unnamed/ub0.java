package unnamed;

/**
 * An R8 lambda class (ub0) of a value chip's click (kind 0: editor, value). Its body is not known
 * here: running it says so.
 */
public final class ub0 implements zg0 {
    public final byte kind;
    public final SketchEditor editor;
    public final String value;

    public ub0(byte kind, SketchEditor editor, String value) {
        this.kind = kind;
        this.editor = editor;
        this.value = value;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("ub0 kind " + kind + " has no body here");
    }
}
