/*
 * A BinaryHeap subclass adding one mutable timeNanos field, initially 0.
 */
package unnamed;

public final class TimeState extends BinaryHeap {
    public long timeNanos;
}
