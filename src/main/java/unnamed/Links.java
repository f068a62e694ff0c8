package unnamed;

/**
 * The value an OrderedMap keeps for each key: its neighbours in insertion order, Keys.END_MARKER
 * at either end of the chain.
 */
public final class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }

    public String toString() {
        return "Links(previous=" + previous + ", next=" + next + ")";
    }
}
