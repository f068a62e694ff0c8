// Stand-in for the dialog effect's disposable result (an R8 lambda class): kind 0 dismisses the
// dialog when the effect is disposed.
package unnamed;

public final class DialogRunnable implements Runnable {
    public final ActionDialog dialog;
    public final byte kind;

    public DialogRunnable(ActionDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /** DisposableEffectResult.dispose. */
    public void dispose() {
        dialog.dismiss();
    }

    @Override
    public void run() {
        dispose();
    }
}
