package unnamed;

/**
 * An R8 lambda class (vb0) of composable chip labels: the option's text, "All" for the null option
 * that stands for every one (kinds 1 and 2: topic and filter chips; the two-value form: a value chip).
 */
public final class vb0 implements BinaryLambda {
    public final byte kind;
    public final SketchEditor editor;
    public final String option;

    public vb0(byte kind, SketchEditor editor, String option) {
        this.kind = kind;
        this.editor = editor;
        this.option = option;
    }

    public vb0(SketchEditor editor, String option) {
        this((byte) 0, editor, option);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new j40(option == null ? "All" : option, (byte) 18).invoke(composer, changed);
    }
}
