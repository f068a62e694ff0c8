package unnamed;

/** A deferred value that is completed once (kotlinx CompletableDeferred.complete). */
public interface Completion {
    boolean complete(Object value);
}
