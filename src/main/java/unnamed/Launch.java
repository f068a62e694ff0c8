package unnamed;

/**
 * Suspend bodies the drawing screen launches on its scope (TaskRunner kinds 6 and 7: kind 13 with
 * a drawing controller and a chart, kind 14 with a drawing controller and a type name). Kind 13 is
 * the picked view's Section (ComposableLambda kind 0): a section through the view, placed beside it
 * (the app's GestureController.addLabelledFeature). No body is known for kind 14 yet, so
 * running it says which kind is missing.
 */
public final class Launch implements BinaryLambda {
    public final DrawingController controller;
    public final Object argument;
    public final Object continuation;
    public final byte kind;

    public Launch(DrawingController controller, Object argument, Object continuation, byte kind) {
        this.controller = controller;
        this.argument = argument;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope, Object cont) {
        if (kind == 13) {
            return controller.gestures.addLabelledFeature((Corner) argument, (kotlin.coroutines.Continuation) cont);
        }
        throw new UnsupportedOperationException("Launch kind " + kind + " has no body here");
    }
}
