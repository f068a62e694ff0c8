package unnamed;

/** What Scheduler.post resumes after its delay (kotlinx's CancellableContinuation<Unit>). */
public interface ResumeCallback extends qt {
}
