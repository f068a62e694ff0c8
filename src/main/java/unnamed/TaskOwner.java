package unnamed;

/** A suspend task run in steps: run(time, argument, continuation) resumes at the continuation's label. */
public interface TaskOwner {
    Object run(long time, Object argument, kotlin.coroutines.Continuation continuation);
}
