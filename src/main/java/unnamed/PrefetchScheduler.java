/*
 * Schedules prefetch work for a list index through the attached composition's task sink and
 * returns the task as the handle. With no composition attached, it schedules nothing and returns
 * NoOpTask.INSTANCE. Every task shares this scheduler's prefetchQueue holder.
 */
package unnamed;

public final class PrefetchScheduler {
    public final ListUpdateAction host;
    public final Holder prefetchQueue = new Holder((byte) 9);
    public int prefetchCount;
    public int startIndex = -1;
    public int endIndex = -1;
    public CompositionRef composition;

    public PrefetchScheduler(ListUpdateAction listUpdateAction) {
        this.host = listUpdateAction;
    }

    public final PrefetchHandle schedulePrefetch(int index, long constraints, StateMachineTask stateMachineTask) {
        CompositionRef compositionRef = this.composition;
        if (compositionRef != null) {
            TaskSink taskSink = (TaskSink) compositionRef.taskSink;
            // A QueuedTaskSink gets the task appended to its items. The sink is posted to its
            // handler only when its running flag is not already set, so calls made while it runs
            // don't post it again. Other sinks receive the task through submit.
            boolean z = taskSink instanceof QueuedTaskSink;

            Holder holder = this.prefetchQueue;
            PrefetchTask streamingTask = new PrefetchTask(compositionRef, index, holder, stateMachineTask);
            streamingTask.constraints = new Constraints(constraints);
            if (z) {
                QueuedTaskSink queuedTaskSink = (QueuedTaskSink) taskSink;
                queuedTaskSink.items.add(new QueuedItem(0, streamingTask));
                if (!queuedTaskSink.running) {
                    queuedTaskSink.running = true;
                    queuedTaskSink.handler.post(queuedTaskSink);
                }
            } else {
                taskSink.submit(streamingTask);
            }
            // Records the scheduled index under the trace label before returning the task.
            Equality.trace(index, "compose:lazy:schedule_prefetch:index");
            return streamingTask;
        }
        return NoOpTask.INSTANCE;
    }
}
