package unnamed;

/**
 * A pick on the drawing sheet under the name the sheet controller uses: the nested names are the
 * same three picks (a dimension is a ShapeTarget, a note a CircleTarget, a view a CornerTarget).
 */
public abstract class GestureTarget extends HitTarget {
    protected GestureTarget(int id) {
        super(id);
    }

    public static final class DimensionTarget extends ShapeTarget {
        public DimensionTarget(int id) {
            super(id);
        }
    }

    public static final class CircleTarget extends unnamed.CircleTarget {
        public CircleTarget(int id) {
            super(id);
        }
    }

    public static final class CornerTarget extends unnamed.CornerTarget {
        public CornerTarget(int id) {
            super(id);
        }
    }
}
