package unnamed;

/** kotlinx.coroutines.Job as a handle found in a context (LifecycleObserver2 cancels it). */
public interface JobHandle extends Job {
}
