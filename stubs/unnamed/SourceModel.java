// Stand-in for the observed source a merged producer lambda (SuspendTaskLambda kind 0) captures
// and hands on to its scoped block (ScopeTaskLambda); the body calls nothing on it.
package unnamed;

public interface SourceModel {
}
