/*
 * Handles callback values in one of three ways, chosen by kind. Kind 0 stores an incoming string
 * in textState and forwards it. Kind 1 applies one key character to the current TextFieldInput,
 * using its two range ends, and forwards the edited copy. Any other kind forwards the f value of
 * the current annotated string. Every call returns ve2.a.
 */
package unnamed;

public final class CalcKeyHandler implements ValueCallback {
    /**
     * Set once by the constructor; it alone picks the branch that invoke runs.
     */
    public final byte kind;
    public final Function1Action onUpdate;
    public final MutableState2 textState;

    public CalcKeyHandler(Function1Action onUpdate, MutableState2 textState, byte b0) {
        this.kind = b0;
        this.onUpdate = onUpdate;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Object obj = ve2.a;
        MutableState2 textState = this.textState;
        Function1Action onUpdate = this.onUpdate;
        switch (kind) {
            case 0:
                String output = (String)p0;
                textState.setValue(output);
                onUpdate.invoke(output);
                break;
            case 1:
                char tween = (Character)p0;
                // This branch only reads textState; the edited value reaches onUpdate and nowhere
                // else.
                TextFieldInput learn = (TextFieldInput)textState.getValue();
                nb text = learn.annotatedString;
                long state = learn.selection;
                // The edits below use a and c as the start and end of the range; when they are
                // equal, the key acts at a single position.
                int a = ja2.f(state);
                int c = ja2.e(state);
                // backspace removes the selection, or the character before the cursor
                if (tween == '\u232b') {
                    if (a != c) {
                        String replace = StringUtils.removeRange(text.f, a, c).toString();
                        state = RectFactory.range(a, a);
                        learn = new TextFieldInput(replace, state, 4);
                    } else if (a != 0) {
                        String replace = StringUtils.removeRange(text.f, a - 1, a).toString();
                        state = RectFactory.range(a - 1, a - 1);
                        learn = new TextFieldInput(replace, state, 4);
                    }
                } else {
                    // display operators are inserted as their expression characters
                    String replace;
                    switch (tween) {
                        case '\u00d7':
                            replace = "*";
                            break;
                        case '\u00f7':
                            replace = "/";
                            break;
                        case '\u2212':
                            replace = "-";
                            break;
                        default:
                            replace = String.valueOf((Character) tween);
                            break;
                    }

                    // The key text replaces the range, and both ends move just past it: "12+3"
                    // with a = c = 4 and the × key gives "12+3*" with both ends at 5.
                    String updated = StringUtils.replaceRange(text.f, a, c, replace).toString();
                    state = RectFactory.range(replace.length() + a, replace.length() + a);
                    learn = new TextFieldInput(updated, state, 4);
                }
                onUpdate.invoke(learn);
                break;
            default:
                onUpdate.invoke(((TextFieldInput)textState.getValue()).annotatedString.f);
                break;
        }
        return obj;
    }
}
