package unnamed;

/** The HTTP/1 exchange codec's connection as ChunkedSink uses it: its sink and its state (3 = done writing). */
public class Connection {
    public final BufferedSink sink;
    public int state;

    public Connection(BufferedSink sink) {
        this.sink = sink;
    }
}
