package unnamed;

/**
 * kotlin.coroutines.Continuation under its R8 name: the top of the project's continuation names
 * (qt, Continuation, TaskContinuation). It is the real Kotlin interface with a project context, so
 * a project continuation can be handed to kotlinx.coroutines and back.
 */
public interface qt extends kotlin.coroutines.Continuation<Object> {
    @Override
    Context2 getContext();

    @Override
    void resumeWith(Object result);
}
