/*
 * Dialog callback that acts by mode. Mode 0 shows the dialog and returns a DialogRunnable for it.
 * Every other mode runs the dialog's dismiss action and returns Unit.
 */
package unnamed;

public final class DialogActionFunction implements ValueCallback {

    @Override
    public final Object invoke(Object var1) {

        switch (mode) {
            case 0: {

                scrollable.show();

                return new DialogRunnable(this.scrollable, (byte) 0);

            }
            default: {

                // Throws NullPointerException before dismissing if the dialog's screen controller
                // is null.
                scrollable.screenController.getClass();
                scrollable.dismissAction.invoke();
                return Unit.INSTANCE;

            }
        }

    }

    public final byte mode;
    public final ActionDialog scrollable;

    public DialogActionFunction(ActionDialog dialogView, byte mode) {
        super();
        this.mode = mode;
        this.scrollable = dialogView;
    }

}
