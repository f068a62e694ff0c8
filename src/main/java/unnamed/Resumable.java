package unnamed;

/**
 * The continuation a suspend call resumes (kotlin.coroutines.Continuation) as the slider's drag
 * handlers and ResumableJob name it; the bottom of the qt / Continuation / TaskContinuation chain.
 */
public interface Resumable extends TaskContinuation {
}
