package unnamed;

/**
 * The drawing sheet settings' Lay out the views again (SheetSettingsContent kind 0's button): the
 * sheet controller lays the standard views out again, fitted to the sheet, named after the design
 * (GestureController.showSolidDimensions), in the panel's scope. The manual: it puts the standard
 * views back in their places and takes away the dimensions, since their views move.
 */
public final class SheetLayoutAction implements Action2 {
    public final SnackScope scope;
    public final GestureController controller;
    public final String name;

    public SheetLayoutAction(SnackScope scope, GestureController controller, String name) {
        this.scope = scope;
        this.controller = controller;
        this.name = name;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke() {
        kotlin.jvm.functions.Function2 block = (coroutineScope, continuation) -> controller.showSolidDimensions(name, (kotlin.coroutines.Continuation) continuation);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return kotlin.Unit.INSTANCE;
    }
}
