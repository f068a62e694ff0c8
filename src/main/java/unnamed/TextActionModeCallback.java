/*
 * Holds what a text input session needs for a view: a value callback, a text field action, a
 * MutatorMutex, and DelegateAction objects built with keys 0, 1 and 2, the first wrapped in a
 * LazyValue.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class TextActionModeCallback implements PlatformTextInput {
    /**
     * actionMode, toolbarState and onHide are not set by the constructor and start out null.
     */
    public ActionMode actionMode;
    public DispatchTask toolbarState;
    public Runnable onHide;
    public final View view;
    public final Function1Action valueCallback;
    public final Action textFieldState;
    public final MutatorMutex mutex;
    public final LazyValue showMenu;
    public final DelegateAction hideMenu;
    public final DelegateAction pasteMenu;

    public TextActionModeCallback(View view, Function1Action function1Action, Action action) {
        this.view = view;
        this.valueCallback = function1Action;
        this.textFieldState = action;
        this.mutex = new MutatorMutex();
        this.showMenu = new LazyValue(new DelegateAction(this, (byte) 0));
        this.hideMenu = new DelegateAction(this, (byte) 1);
        this.pasteMenu = new DelegateAction(this, (byte) 2);
    }

    @Override
    public final Object startInputSession(TextInputSessionScope textInputSessionScope, Continuation2 continuation2) {
        // Runs a SuspendBlock2 tied to UserInputMode.Default, this.mutex and a StartSessionBlock
        // for the scope through CharUtils.l. A COROUTINE_SUSPENDED result is passed back as it is,
        // and any other result becomes Unit.a.
        Object l = CharUtils.l(new SuspendBlock2(UserInputMode.Default, this.mutex, new StartSessionBlock(this, textInputSessionScope, (Object) null, (byte) 0), null), continuation2);
        return l == CoroutineSingletons.COROUTINE_SUSPENDED ? l : Unit.a;
    }
}
