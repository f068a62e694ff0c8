/*
 * Mutable int holder with value equality: two counters are equal exactly when their counts match.
 * The hash is the count itself, so it changes whenever count is changed.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DeltaCounter)) {
            return false;
        }

        DeltaCounter other = (DeltaCounter) obj;
        if (this.count == other.count) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.count;
    }

    @Override
    public String toString() {
        return "DeltaCounter(count=" + this.count + ")";
    }
}
