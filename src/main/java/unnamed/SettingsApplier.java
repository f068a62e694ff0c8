/*
 * A callback that ignores its argument, reads six form states and applies them to the target in
 * one call. When the target reports the change as applied, the label state's value becomes the
 * shared default label for later use. It returns Unit in every case.
 */
package unnamed;

public final class SettingsApplier
implements ValueCallback {
    public final CoroutineState target;
    public final MutableState2 nameState;
    public final MutableState2 valueState;
    public final MutableState2 flagState;
    public final MutableState2 secondValueState;
    public final MutableState2 modeState;
    public final MutableState2 labelState;

    public SettingsApplier(CoroutineState coroutineState, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26) {
        this.target = coroutineState;
        this.nameState = mutableState2;
        this.valueState = mutableState22;
        this.flagState = mutableState23;
        this.secondValueState = mutableState24;
        this.modeState = mutableState25;
        this.labelState = mutableState26;
    }

    @Override
    public final Object invoke(Object object) {
        // The name is the text held in the value of the first state.
        String string = ((l92)this.nameState.getValue()).value.text;
        double d = ((Number)this.valueState.getValue()).doubleValue();
        boolean bl = (Boolean)this.flagState.getValue();
        double d2 = ((Number)this.secondValueState.getValue()).doubleValue();
        TextAlignment mode = (TextAlignment)this.modeState.getValue();
        State state = this.labelState;
        String string2 = (String)state.getValue();
        // The shared default label changes only when applyChange returns true, so a rejected
        // change leaves it as it was.
        if (this.target.applyChange(string, d, bl, d2, mode, string2)) {
            EditorMenus.defaultLabel = (String)state.getValue();
        }
        return Unit.INSTANCE;
    }
}
