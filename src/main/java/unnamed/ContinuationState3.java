/*
 * Holds the suspended state of DrawingController.processItems between resumptions: label records
 * where to continue, and the other fields keep its locals.
 */
package unnamed;

import java.util.Iterator;

// Continuation state for DrawingController.processItems.
public final class ContinuationState3 extends BaseContinuation {
    public Object result;
    public int label;
    public DrawingElement context;
    public Iterator snapshotEnter;
    public final DrawingController controller;

    public ContinuationState3(DrawingController drawingController, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.controller = drawingController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this as a resume, so processItems continues from this state
        // object rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.controller.processItems(null, this);
    }
}
