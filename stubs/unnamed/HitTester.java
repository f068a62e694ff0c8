// Stand-in for Compose foundation's KeyboardActionRunner as LegacyTextFieldState (ViewState.hitTester)
// keeps it: runs the field's KeyboardActions for an IME action (an ImeAction value: 0 None,
// 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done) and falls back to the default
// action (Done hides the keyboard) when the field gives none.
package unnamed;

public class HitTester {
    public static final int NONE = 0;
    public static final int DEFAULT = 1;
    public static final int GO = 2;
    public static final int SEARCH = 3;
    public static final int SEND = 4;
    public static final int PREVIOUS = 5;
    public static final int NEXT = 6;
    public static final int DONE = 7;

    public final ScopeHandle keyboardController;
    /** Set by the text field on each update; DEFAULT has no actions. */
    public KeyboardActionSet keyboardActions = KeyboardActionSet.DEFAULT;

    public HitTester(ScopeHandle keyboardController) {
        this.keyboardController = keyboardController;
    }

    public void runAction(int imeAction) {
        kh0 action;
        switch (imeAction) {
            case DONE: action = keyboardActions.onDone; break;
            case GO: action = keyboardActions.onGo; break;
            case NEXT: action = keyboardActions.onNext; break;
            case PREVIOUS: action = keyboardActions.onPrevious; break;
            case SEARCH: action = keyboardActions.onSearch; break;
            case SEND: action = keyboardActions.onSend; break;
            case DEFAULT:
            case NONE: action = null; break;
            default: throw new IllegalStateException("invalid ImeAction " + imeAction);
        }
        if (action != null) {
            // The action runs with the runner as its KeyboardActionScope.
            action.invoke(this);
        } else {
            defaultKeyboardAction(imeAction);
        }
    }

    /** What a field without its own action does: Done hides the keyboard; focus moves need a focus manager. */
    public void defaultKeyboardAction(int imeAction) {
        if (imeAction == DONE) {
            if (keyboardController != null) {
                keyboardController.hide();
            }
        } else if (imeAction == NEXT || imeAction == PREVIOUS) {
            throw new UnsupportedOperationException("KeyboardActionRunner: moving focus needs the FocusManager, which is not joined here");
        }
    }
}
