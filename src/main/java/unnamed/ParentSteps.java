package unnamed;

import android.view.ViewParent;

/**
 * The step of a walk up the view tree (generateSequence(parent) { it.parent }): NEXT maps a
 * ViewParent to its own parent, null at the root, which ends the sequence.
 */
public final class ParentSteps implements kh0 {
    public static final ParentSteps NEXT = new ParentSteps();

    @Override
    public Object invoke(Object value) {
        return ((ViewParent) value).getParent();
    }
}
