// Stand-in for Compose runtime's State as read-only callers hold it.
package unnamed;

public interface ReadonlyStateHolder {
    Object getValue();
}
