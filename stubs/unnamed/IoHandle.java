// Stand-in for okio's Source/Sink handle as the app's I/O holder wraps it.
package unnamed;

public interface IoHandle {
}
