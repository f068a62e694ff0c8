/*
 * Writes a body onto the connection's sink in HTTP/1.1 chunked transfer encoding, where each
 * non-empty write becomes one chunk. close ends the body with a zero-length chunk, swaps the
 * wrapped timeout for Timeout.NONE before clearing the old one, and sets the connection state to
 * 3.
 */
package unnamed;

public final class ChunkedSink implements ByteSink {
    public boolean closed;
    public final Connection connection;
    public final ForwardingTimeout timeout;

    public ChunkedSink(Connection connection) {
        this.connection = connection;
        BufferedSink realSink = this.connection.sink;
        ForwardingTimeout timeout = new ForwardingTimeout(realSink.timeout());
        this.timeout = timeout;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // Set before anything is written, so a second close returns at once.
        this.closed = true;
        // Terminating zero-length chunk.
        this.connection.sink.writeUtf8("0\r\n\r\n");
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout delegate = forwardingTimeout.delegate;
        Timeout newDelegate = Timeout.NONE;
        forwardingTimeout.delegate = newDelegate;
        delegate.clearDeadline();
        delegate.clearTimeout();
        this.connection.state = 3;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        BufferedSink bufferedSink;
        bufferedSink = this.connection.sink;
        if (this.closed) {
            Log2.s("closed");
            return;
        }
        // Skipped because an empty chunk would be read as the end of the body.
        if (byteCount == 0) {
            return;
        }
        // For example, 26 bytes go out as "1a", CRLF, the bytes, CRLF.
        bufferedSink.writeHexadecimalUnsignedLong(byteCount);
        bufferedSink.writeUtf8("\r\n");
        bufferedSink.write(source, byteCount);
        bufferedSink.writeUtf8("\r\n");
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.connection.sink.flush();
    }
}
