/*
 * Deferred factory that builds one constraint from two lists of picked items, choosing the
 * constraint class by the kind byte. Every branch reads fixed list positions, so the lists must
 * hold enough items for the chosen kind.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeSupplier implements Action2 {

    public final byte kind;
    public final ArrayList $first;
    public final ArrayList $second;

    public ShapeSupplier(final ArrayList $first, final ArrayList $second, final byte b) {
        this.kind = b;

        this.$first = $first;
        this.$second = $second;
    }

    @Override
    public final Object create() {

        final byte kind = this.kind;
        final ArrayList $second = this.$second;
        final ArrayList $first = this.$first;
        switch (kind) {
            default: {
                // Any kind other than 0, 1 or 2 lands here and reads two points. $first therefore
                // needs at least two elements, otherwise get(1) throws.
                return new PointsToPairConstraint((Point) $first.get(0), (Point) $first.get(1), (PairShape) $second.get(0));
            }
            case 0: {
                return new Coincidence((Point) $first.get(0), (PairShape) $second.get(0));
            }
            case 1: {
                return new PointToPairConstraint((Point) $first.get(0), (PairShape) $second.get(0));
            }
            case 2: {
                return new PointToShapeConstraint((Point) $first.get(0), (Shape) $second.get(0));
            }
        }
    }
}
