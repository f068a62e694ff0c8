// Stand-in for the coroutine scope handle a text field's view state keeps for its input session.
package unnamed;

public interface ScopeHandle {
}
