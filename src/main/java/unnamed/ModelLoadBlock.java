package unnamed;

import java.io.IOException;

/**
 * Loads a file handed in by another app from where it was kept (PendingModel): a design replaces
 * the open one, anything else is added to it, and the screen goes to the model. The kept copy is
 * dropped once it is loaded; if it can't be read the user is told and it is dropped too.
 */
public final class ModelLoadBlock implements BinaryLambda {
    public final ScreenModel model;
    public final PendingModel pending;
    public final String name;
    public final Object continuation;

    public ModelLoadBlock(ScreenModel model, PendingModel pending, String name, Object continuation) {
        this.model = model;
        this.pending = pending;
        this.name = name;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        if (model.loading) {
            return kotlin.Unit.INSTANCE;
        }
        model.loading = true;
        model.activeTask.set(this);
        try {
            byte[] bytes;
            try {
                bytes = pending.read();
            } catch (IOException e) {
                bytes = null;
            }
            model.opened(name, bytes);
            if (model.currentState().screen != EditorMode.Model) {
                model.setState(ModelState.copy(model.currentState(), null, 0, 0, 0, 0, 0, 0f, 0f, null, null, null, null, EditorMode.Model,
                        null, null, null, false, null, null, false, false, null, false, null, null, 67100671));
            }
        } finally {
            if (model.pendingModel == pending) {
                model.pendingModel = null;
                model.pendingName = null;
            }
            pending.delete();
            model.loading = false;
            model.activeTask.clear(this);
        }
        return kotlin.Unit.INSTANCE;
    }
}
