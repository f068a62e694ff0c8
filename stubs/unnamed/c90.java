// Stand-in for kotlinx.coroutines' EventLoop DelayedTask under its R8 name: a Runnable due at a
// time in nanoseconds, ordered by that time.
package unnamed;

public abstract class c90 implements Runnable, Comparable<c90> {
    public long nanoTime;

    public c90(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public int compareTo(c90 other) {
        return Long.compare(nanoTime, other.nanoTime);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
