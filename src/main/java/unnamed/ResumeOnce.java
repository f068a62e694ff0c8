package unnamed;

/**
 * kotlin.coroutines.SafeContinuation as createCoroutine hands it out: resumes its delegate once;
 * a second resume is an error.
 */
public final class ResumeOnce {
    private final Continuation delegate;
    private boolean resumed;

    public ResumeOnce(Continuation delegate) {
        this.delegate = delegate;
    }

    public final void resume(Object value) {
        synchronized (this) {
            if (resumed) {
                throw new IllegalStateException("Already resumed");
            }
            resumed = true;
        }
        delegate.resumeWith(value);
    }
}
