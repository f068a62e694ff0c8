package unnamed;

/** Whether an equation is about a point (kind 26: to drop the rules of a removed point). */
public final class ReferencePredicate implements Function1 {
    public final Point point;
    public final byte kind;

    public ReferencePredicate(Point point, byte kind) {
        this.point = point;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object equation) {
        return ((Equation) equation).getPoints().contains(point);
    }
}
