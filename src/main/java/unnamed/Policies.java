/*
 * Two shared MutationPolicy instances that differ only in their equivalent test and their toString
 * name.
 */
package unnamed;

/** The mutation policies: DEFAULT is structural equality (equals), REFERENTIAL is identity. */
public final class Policies {
    public static final MutationPolicy DEFAULT = new MutationPolicy() {
        @Override
        public boolean equivalent(Object a, Object b) {
            // Objects.equals counts two nulls as equivalent, and otherwise calls a.equals(b).
            return java.util.Objects.equals(a, b);
        }

        @Override
        public String toString() {
            return "StructuralEqualityPolicy";
        }
    };

    public static final MutationPolicy REFERENTIAL = new MutationPolicy() {
        @Override
        public boolean equivalent(Object a, Object b) {
            // Identity only: two equal but distinct objects are not equivalent.
            return a == b;
        }

        @Override
        public String toString() {
            return "ReferentialEqualityPolicy";
        }
    };

    private Policies() {
    }
}
