/*
 * Abstract source that tests whether a request matches and supplies continuations for it.
 */
package unnamed;

public abstract class ResultSource {
    public abstract Continuation[] continuations(ResultRequest other);

    public abstract boolean matches(ResultRequest other);
}
