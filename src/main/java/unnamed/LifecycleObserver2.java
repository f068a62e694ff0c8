/*
 * Ties a coroutine context to a lifecycle owner: the context's job is cancelled once the lifecycle
 * is at DESTROYED, either at construction or on a later state change.
 */
package unnamed;

public final class LifecycleObserver2 implements StateObserver, ScopeProvider {
    public final Owner lifecycle;
    public final Context2 context;

    public LifecycleObserver2(Owner lifecycle, Context2 context) {
        super();
        this.lifecycle = lifecycle;
        this.context = context;
        // If the owner is already destroyed, the job is cancelled at once; a context without a job
        // is left alone.
        if (this.lifecycle.state == LifecycleStage.DESTROYED) {
            JobHandle job = (JobHandle) this.context.get(Keys.JOB_KEY);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public Context2 getContext() {
        return this.context;
    }

    @Override
    public void onStateChanged(LifecycleSource source, StateEvent event) {
        // compareTo <= 0 holds for DESTROYED and any stage ordered before it. The observer is
        // removed before the job is cancelled.
        if (this.lifecycle.state.compareTo(LifecycleStage.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            JobHandle job = (JobHandle) this.context.get(Keys.JOB_KEY);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
