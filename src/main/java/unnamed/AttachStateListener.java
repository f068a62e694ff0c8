/*
 * Attach-state listener whose behaviour depends on the kind byte, with target cast to a type
 * chosen by kind. For kind 0, the target's component callbacks are registered on the application
 * context when the view attaches and unregistered when it detaches, and
 * componentCallbacksRegistered keeps each call from repeating. Kind 1 acts only on detach,
 * releasing the ContentSlot2 composition unless a pooling-container ancestor is found. Any other
 * kind, on detach, removes this listener and cancels the target CancellableTask. Only kind 0
 * reacts to attach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.rm.parrotmetric.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte kind;

    public final Object target;

    public AttachStateListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void ignoreAttach(View view) {}

    private final void ignoreDetach(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ViewCompositionHelper viewCompositionHelper = (ViewCompositionHelper) obj;
                Context context = view.getContext();
                if (!viewCompositionHelper.componentCallbacksRegistered) {
                    // Both register and unregister go through getApplicationContext(), so the pair
                    // matches even when the attaching and detaching views hold different contexts.
                    context.getApplicationContext().registerComponentCallbacks(viewCompositionHelper.componentCallbacks);
                    viewCompositionHelper.componentCallbacksRegistered = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ViewCompositionHelper viewCompositionHelper = (ViewCompositionHelper) obj;
                Context context = view.getContext();
                if (viewCompositionHelper.componentCallbacksRegistered) {
                    context.getApplicationContext().unregisterComponentCallbacks(viewCompositionHelper.componentCallbacks);
                    viewCompositionHelper.componentCallbacksRegistered = false;
                }
                break;
            case 1:
                ContentSlot2 contentSlot2 = (ContentSlot2) obj;
                ViewParent parent = contentSlot2.getParent();
                // With a null parent the sequence is empty, the loop never runs, and the
                // composition is released at once.
                ParentSteps step = ParentSteps.NEXT;
                // Keep the composition while any ancestor view is marked as a pooling container.
                for (Iterator it = (parent == null ? EmptyIterable.INSTANCE : new GeneratedSequence(new TaggedSupplier(parent, (byte) 4), step, (byte) 2)).iterator(); it.hasNext();) {
                    Object next = it.next();
                    // Parents that are not Views are skipped; the walk continues past them.
                    if (!(next instanceof View)) {
                        continue;
                    }
                    View view2 = (View) next;
                    Object tag = view2.getTag(R.id.is_pooling_container_tag);
                    Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                    // A missing or non-Boolean tag counts as false.
                    if (bool != null ? bool.booleanValue() : false) {
                        return;
                    }
                }
                contentSlot2.releaseComposition();
                break;
            default:
                // The listener is removed before cancelling, so the task is cancelled on the first
                // detach only, even if the view attaches and detaches again.
                view.removeOnAttachStateChangeListener(this);
                ((CancellableTask) obj).cancel(null);
                break;
        }
    }
}
