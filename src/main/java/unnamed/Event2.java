package unnamed;

import com.rm.parrotmetric.Core;

/**
 * A view event, run on the view's thread: kind 13 clears the selection; made with the model, it
 * fits the view to the bodies.
 */
public final class Event2 implements Action2 {
    public final byte kind;
    public final ScreenModel model;

    public Event2(byte kind) {
        this.kind = kind;
        this.model = null;
    }

    public Event2(ScreenModel model) {
        this.kind = 0;
        this.model = model;
    }

    @Override
    public Object invoke() {
        if (model != null) {
            Core.fitView();
        } else if (kind == 13) {
            Core.clearSelection();
        }
        return kotlin.Unit.INSTANCE;
    }
}
