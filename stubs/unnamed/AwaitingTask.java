// Stand-in for kotlinx.coroutines' CancellableContinuation as the Recomposer resumes it once work
// is pending (resumeWith(Unit)).
package unnamed;

public interface AwaitingTask extends kotlin.coroutines.Continuation<Object> {
}
