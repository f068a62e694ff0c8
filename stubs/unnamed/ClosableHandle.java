// Stand-in for a closable subscription handle (kotlinx.coroutines DisposableHandle as the text
// toolbar holds it).
package unnamed;

public interface ClosableHandle {
    void close();
}
