/*
 * Adds UTF-8 and hexadecimal writes to ByteSink. of() wraps an OutputStream in StreamSink, which
 * forwards each call to an okio buffered sink. Each IOException is rethrown as
 * UncheckedIOException because these methods declare no checked exceptions. Bytes wait in okio's
 * buffer until flush or close pushes them to the stream.
 */
package unnamed;

/** okio.BufferedSink as the app's HTTP/1 writer uses it. */
public interface BufferedSink extends ByteSink {
    /**
     * Returns the sink itself, so writes can be chained; StreamSink returns this.
     */
    BufferedSink writeUtf8(String text);

    BufferedSink writeHexadecimalUnsignedLong(long value);

    /** A sink over an output stream, through an okio buffer. */
    static BufferedSink of(java.io.OutputStream out) {
        return new StreamSink(out);
    }

    /** BufferedSink over an OutputStream. */
    final class StreamSink implements BufferedSink {
        private final okio.BufferedSink sink;
        /**
         * One timeout per sink, forwarding to Timeout.NONE. It is independent of the okio sink's
         * own timeout.
         */
        private final Timeout timeout = new ForwardingTimeout(Timeout.NONE);

        StreamSink(java.io.OutputStream out) {
            // okio.buffer collects writes in memory, so nothing reaches out until the buffer is
            // flushed or closed.
            this.sink = okio.Okio.buffer(okio.Okio.sink(out));
        }

        @Override
        public BufferedSink writeUtf8(String text) {
            try {
                sink.writeUtf8(text);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return this;
        }

        @Override
        public BufferedSink writeHexadecimalUnsignedLong(long value) {
            try {
                sink.writeHexadecimalUnsignedLong(value);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return this;
        }

        @Override
        public void write(Buffer source, long byteCount) {
            try {
                // okio moves, rather than copies, byteCount bytes out of source.buffer. The next
                // line then resets the source's size field to what is left. For example, 10 bytes
                // with a byteCount of 4 leaves a size of 6.
                sink.write(source.buffer, byteCount);
                source.size = source.buffer.size();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        @Override
        public void flush() {
            try {
                sink.flush();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        @Override
        public Timeout timeout() {
            return timeout;
        }

        @Override
        public void close() {
            try {
                // Closing okio's buffered sink flushes what is pending and then closes the
                // underlying stream.
                sink.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
