package unnamed;

/**
 * The size a shape has for the values read through read: a line's length, a circle's or an arc's
 * radius; other shapes (curves) give 0. SketchModel.hasRedundancy weighs it before and after a
 * solve: a shape that had a size and has none after it was squeezed to nothing, so the new
 * constraint doesn't fit the others (a line both Horizontal and Vertical collapses to a point).
 */
public final class ShapeResiduals {
    private ShapeResiduals() {
    }

    public static double residualOf(Shape shape, ValueCallback read) {
        if (shape instanceof PairShape) {
            PairShape line = (PairShape) shape;
            return Equation.distance(read, line.first, line.second);
        }
        if (shape instanceof PointShape) {
            return Math.abs(Equation.value(read, ((PointShape) shape).valueIndex));
        }
        if (shape instanceof ThreeSlotSpec) {
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            return Equation.distance(read, arc.centre, arc.start);
        }
        return 0;
    }
}
