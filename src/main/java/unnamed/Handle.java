package unnamed;

/** A delayed task's handle from Scheduler.schedule (kotlinx DisposableHandle): dispose() cancels it. */
public interface Handle extends DisposableHandle {
}
