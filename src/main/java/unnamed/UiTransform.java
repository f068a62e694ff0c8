package unnamed;

/**
 * A ModelState update as a function (state) -> new state, chosen by kind. Kind 15 (SaveTask.kt, after
 * a sculpt is kept or dropped) leaves the sculpt: the state without a sculpt controller, back on the
 * Model screen; it changes the same two fields ScreenModel.openSculpt sets.
 */
public final class UiTransform implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public UiTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 15) {
            return ModelState.copy((ModelState) state, null, 0, 0, 0, 0, 0, 0f, 0f, null, null, null, null, EditorMode.Model, null, null,
                    null, false, null, null, false, false, null, false, null, null, 67099647);
        }
        throw new IllegalStateException("UiTransform has no kind " + kind);
    }
}
