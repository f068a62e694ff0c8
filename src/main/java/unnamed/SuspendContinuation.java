/*
 * A continuation frame for the editor's suspending runSuspend. Its fields keep the loop variables
 * across suspensions, and each resume stores the result and re-enters runSuspend with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SuspendContinuation
extends BaseContinuation {
    public Function2 block;
    public List items;
    public Map mapping;
    public Iterator iterator;
    public Map lookup;
    public Object current;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final SketchEditor editor;

    public SuspendContinuation(SketchEditor sketchEditor, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.editor = sketchEditor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label lets runSuspend tell a resumption of this frame from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.editor.runSuspend(null, this);
    }
}
