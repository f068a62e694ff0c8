/*
 * Carries the resume state of a suspended DrawingController.applyDimension call: its result, label
 * and spilled int and double values. invokeSuspend stores the result, sets label's top bit and
 * calls applyDimension again with this object.
 */
package unnamed;

public final class ScalarStateContinuation extends BaseContinuation {
    public int spilledInt;
    public int label;
    public Object result;
    public final DrawingController controller;
    public double spilledDouble;

    public ScalarStateContinuation(DrawingController drawingController, BaseContinuation coroutine) {
        super(coroutine);
        this.controller = drawingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.controller.applyDimension(0, 0.0d, this);
    }
}
