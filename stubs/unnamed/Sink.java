// Stand-in for a closeable receiver that an action runs for and closes once it is done.
package unnamed;

public interface Sink {
    void close();
}
