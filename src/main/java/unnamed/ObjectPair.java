/*
 * Immutable pair compared by value. equals and hashCode accept null fields, and matches tests two
 * given values against the pair.
 */
package unnamed;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean matches(Object a, Object b) {
        // Calls a.equals and b.equals, so both arguments must be non-null. A null field makes the
        // result false.
        return a.equals(this.first) && b.equals(this.second);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectPair) {
            ObjectPair pair = (ObjectPair) other;
            if (ObjectsUtil.areEqual(this.first, pair.first) && ObjectsUtil.areEqual(this.second, pair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object primary = this.first;
        // first hash times 31 plus second hash, with null counted as 0. For example, hashes 1 and
        // 2 give 33.
        int hash = (primary != null ? primary.hashCode() : 0) * 31;
        Object secondary = this.second;
        return hash + (secondary != null ? secondary.hashCode() : 0);
    }
}
