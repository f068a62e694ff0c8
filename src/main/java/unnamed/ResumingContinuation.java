/*
 * Continuation frame that stores the resumed result and re-enters the owner's continueWith with
 * itself.
 */
package unnamed;

public final class ResumingContinuation
extends BaseContinuation {
    public CanvasStyle spilledOwner;
    public Object result;
    public int label;
    public final CanvasStyle owner;

    public ResumingContinuation(CanvasStyle canvasStyle, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = canvasStyle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the frame as resumed before continueWith runs.
        this.label |= 0x80000000;
        return this.owner.continueWith(this);
    }
}
