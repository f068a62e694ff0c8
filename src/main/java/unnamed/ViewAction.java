package unnamed;

/**
 * A standard view's key (1-6 and 0 on the design screen): hands its view number to the set-view
 * callback. Numbers as ViewLambda reads them: 0 right, 1 home, 2 front, 3 back, 4 top, 5 bottom,
 * 6 left.
 */
public final class ViewAction implements Action2 {
    public final ViewLambda setView;
    public final byte view;

    public ViewAction(ViewLambda setView, byte view) {
        this.setView = setView;
        this.view = view;
    }

    @Override
    public Object invoke() {
        setView.invoke(Integer.valueOf(view));
        return Unit.INSTANCE;
    }
}
