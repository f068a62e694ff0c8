/*
 * In Drawing mode, this action only switches the controller to Model mode. In every other mode it
 * asks DesignPanels.handleBack first, and when that returns false it falls back to a single
 * controller call chosen by which optional fields are non-null.
 */
package unnamed;

public final class ModelStateUpdater implements Action2 {
    public final ModelState stateHolder;

    public final DesignCommands controller;

    public final SculptController gestureHandler;

    public final CoroutineState dragTarget;

    public final Editor scope;

    public final FocusHandle layout;

    public final u71 onShow;

    public final u71 onHide;

    public final u71 onDismiss;

    public final u71 onReset;

    public ModelStateUpdater(ModelState modelState, DesignCommands designCommands, SculptController sculptController, CoroutineState coroutineState, Editor coroutineScope, FocusHandle layoutState, u71 mutableState, u71 mutableState2, u71 mutableState3, u71 mutableState4) {
        this.stateHolder = modelState;
        this.controller = designCommands;
        this.gestureHandler = sculptController;
        this.dragTarget = coroutineState;
        this.scope = coroutineScope;
        this.layout = layoutState;
        this.onShow = mutableState;
        this.onHide = mutableState2;
        this.onDismiss = mutableState3;
        this.onReset = mutableState4;
    }

    @Override
    public final Object run() {
        ModelState modelState = this.stateHolder;
        if (modelState.screen == EditorMode.Drawing) {
            this.controller.selectMode(EditorMode.Model);
            return ve2.a;
        }
        // scope must be a SketchEditor and the four u71 fields must be StateHolders, or run throws
        // ClassCastException.
        if (!DesignPanels.handleBack(DocumentState.of(modelState), this.controller, this.dragTarget, (SketchEditor) this.scope, this.layout, (StateHolder) this.onShow, (StateHolder) this.onHide, (StateHolder) this.onDismiss, (StateHolder) this.onReset)) {
            // Fallback order: a gesture handler turns previewing on ahead of a drag target
            // finishing a pending placement; with neither one, the editor returns to Start mode.
            if (this.gestureHandler != null) {
                this.controller.setPreviewing(true);
            } else if (this.dragTarget != null) {
                this.controller.finishPendingPlacement();
            } else {
                this.controller.selectMode(EditorMode.Start);
            }
        }
        return ve2.a;
    }
}
