package unnamed;

/** okio.Buffer under another name; see ByteStream. */
public class Buffer extends ByteStream {
    public Buffer() {
    }
}
