// Stand-in for the gesture handler a merged gesture lambda (SuspendTaskLambda kind 11) captures
// and hands to its block; the body calls nothing on it.
package unnamed;

public interface ScopedHandler {
}
