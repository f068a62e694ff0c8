package unnamed;

import com.rm.parrotmetric.MainActivity;

/**
 * Suspend bodies of the start screen, by kind. Kind 1 quits: the design is saved as it would be
 * when the app goes to the background, then the activity finishes.
 */
public final class ScreenTask implements BinaryLambda {
    public final ScreenModel model;
    public final Object continuation;
    public final byte kind;

    public ScreenTask(ScreenModel model, Object continuation, byte kind) {
        this.model = model;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ScreenTask kind " + kind + " has no body here");
        }
        MainActivity activity = model.host == null ? null : model.host.activity;
        if (activity != null) {
            model.autosave(activity);
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
