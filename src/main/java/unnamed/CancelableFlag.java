package unnamed;

/** A cancellable step: onCancel runs when it is cancelled. */
public class CancelableFlag {
    public Action2 onCancel;

    public CancelableFlag(Action2 onCancel) {
        this.onCancel = onCancel;
    }
}
