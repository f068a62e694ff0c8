package unnamed;

/**
 * kotlin.collections.IntIterator under its R8 name: an iterator of ints read with nextInt().
 * IndexIterator, IntIterator and IntSequenceIterator are the same type under other names.
 */
public abstract class iq0 extends kotlin.collections.IntIterator {
}
