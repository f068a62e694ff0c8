/*
 * Callback for three design-screen events chosen by kind, each of which touches the command object
 * and one mutable state. Kind 0 reports layout bounds when the root position changes, kind 1
 * applies a rename, and other kinds start an export.
 */
package unnamed;

public final class TextFieldUpdater2 implements ValueCallback {
    public final byte kind;
    public final MutableState state;
    public final DesignCommands viewModel;

    public TextFieldUpdater2(DesignCommands designCommands, MutableState state, byte b) {
        this.kind = b;
        this.viewModel = designCommands;
        this.state = state;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                StreamReader streamReader = (StreamReader) result;
                // The position packs two ints, the high 32 bits first and the low 32 bits second.
                // The bounds passed on are the rect's left and top, then the distances from its
                // right and bottom to those packed values. For example, packed 1080 and 1920 with
                // right 1000 and bottom 1800 give 80 and 120.
                long currentKey = Results.rootOf(streamReader).position();
                // Bounds are sent only when the position differs from the one stored last time, so
                // the call is not repeated on every pass.
                if (!PackedSize.sameAs(currentKey, (PackedSize) this.state.getValue())) {
                    this.state.setValue(new PackedSize(currentKey));
                    Point2 metricRect = Results.rootOf(streamReader).openStream(streamReader, true);
                    this.viewModel.setViewBounds(metricRect.left, metricRect.top, ((int) (currentKey >> 32)) - metricRect.right, ((int) (4294967295L & currentKey)) - metricRect.bottom);
                }
                return Unit.INSTANCE;
            case 1:
                String newName = (String) result;
                // The state is set to false first, so this happens even when the name is rejected.
                this.state.setValue(Boolean.FALSE);
                DesignCommands designCommands = this.viewModel;
                DesignController designController = designCommands.controller;
                String trim = TextUtils.trim(newName).toString();
                // A blank name, or one equal to the current title, changes nothing.
                if (trim.length() == 0 || trim.equals(designController.getModel().title)) {
                    return Unit.INSTANCE;
                }
                DesignController controller = designCommands.controller;
                FolderHandle session = controller.folder;
                String designId = controller.name;
                // With both a folder and a design name, the rename runs as a coroutine task.
                // Otherwise only the in-memory model title is replaced and the controller is
                // refreshed.
                if (session != null && designId != null) {
                    DesignScreens.launch(controller.scope, null, new DesignTaskCoroutine(trim, designId, controller, session, null), 3);
                    return Unit.INSTANCE;
                }
                controller.update(ModelState.copy(controller.getModel(), trim, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, null, null, 67108862));
                designController.refresh();
                return Unit.INSTANCE;
            default:
                ExportTarget design = (ExportTarget) result;
                this.viewModel.exportDesign(design);
                // The state is cleared after the export call is made.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
