/*
 * Contract for a seekable reader of floats and longs that can skip, duplicate itself, and copy or
 * transfer data from another reader; the behaviour lives in implementations.
 */
package unnamed;

public interface StreamReader {

    void copyFloatsFrom(StreamReader source, float[] dest);

    Point2 openStream(StreamReader source, boolean deep);

    void readFloats(float[] dest);

    long readLong(long n);

    long peekLong(long n);

    long skip(long n);

    long seekTo(long position);

    StreamReader duplicate();

    long position();

    boolean hasMore();

    long writeLong(long value);

    long readLongFrom(StreamReader source, long n);

    long transferFrom(StreamReader source, long n);
}
