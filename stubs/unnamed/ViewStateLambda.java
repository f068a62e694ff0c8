// Stand-in for Compose foundation's LegacyTextFieldState lambdas (one R8-merged class, a byte kind
// picks the body), each over the state (ViewState): 1 onValueChange, 2 onAutofillValueChange,
// 3 onImeActionPerformed.
package unnamed;

public final class ViewStateLambda implements ValueCallback {
    public final ViewState state;
    public final byte kind;

    public ViewStateLambda(ViewState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ViewState s = state;
        switch (kind) {
            case 1: {
                l92 value = (l92) arg;
                nb shown = s.density;
                if (shown == null || !value.a.text.equals(shown.text)) {
                    // The text changed: leave any handle state and hide the cursor handle. The
                    // first change after an autofill keeps its highlight; a later one drops it.
                    s.mode.setValue(HandleKind.None);
                    if ((Boolean) s.selecting.getValue()) {
                        s.selecting.setValue(Boolean.FALSE);
                    } else {
                        s.editing.setValue(Boolean.FALSE);
                    }
                }
                s.setMinSize(PackedRange.empty);
                s.setMaxSize(PackedRange.empty);
                s.callback.invoke(value);
                s.nodeFactory.invalidate();
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                s.selecting.setValue(Boolean.TRUE);
                s.editing.setValue(Boolean.TRUE);
                return s.onHover.invoke(arg);
            case 3:
                s.hitTester.runAction(((Number) arg).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ViewStateLambda kind " + kind + ": no such LegacyTextFieldState lambda");
        }
    }
}
