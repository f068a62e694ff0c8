/*
 * Declares a closeable, flushable destination that accepts byteCount bytes from a Buffer and
 * exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/** Receives a stream of bytes. */
public interface ByteSink extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
