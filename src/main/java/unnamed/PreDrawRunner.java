/*
 * Runs a PendingAction once, just before the view's next draw, and unregisters itself at that
 * point. If the view detaches first, it unregisters without running the action. The observer is
 * captured at construction and refreshed on attach. Because a ViewTreeObserver can stop being
 * alive, removal falls back to the view's current observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final PendingAction action;

    public PreDrawRunner(View view, PendingAction pendingAction) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = pendingAction;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing the listener from a dead observer would not work, so the view's current
        // observer is used instead in that case.
        boolean alive = this.observer.isAlive();
        View view = this.view;
        if (alive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching only unregisters, so the action never runs after an early detach.
        boolean alive = this.observer.isAlive();
        View view2 = this.view;
        if (alive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view2.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view2.removeOnAttachStateChangeListener(this);
    }
}
