// Stand-in for a node or state that owns a coroutine scope (Modifier.Node.coroutineScope) and
// launches its gesture work there.
package unnamed;

public interface CoroutineHost {
    kotlinx.coroutines.CoroutineScope getCoroutineScope();
}
