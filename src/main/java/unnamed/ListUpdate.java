package unnamed;

import java.util.ArrayList;

/**
 * A task the screen model runs on its main-thread queue (ScreenModel.tasks) with a list of
 * operations; kind 0 applies a confirmed OperationBatch. No body is known for a kind yet, so
 * running one says which kind is missing.
 */
public final class ListUpdate implements Action2 {
    public final ScreenModel screenModel;
    public final ArrayList operations;
    public final byte kind;

    public ListUpdate(ScreenModel screenModel, ArrayList operations, byte kind) {
        this.screenModel = screenModel;
        this.operations = operations;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ListUpdate kind " + kind + " has no body here");
    }
}
