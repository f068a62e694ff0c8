package unnamed;

/**
 * How far a shape is from keeping its own rule, for the values read through read: a rule that is
 * also a shape (a dimension) gives its largest residual, an arc how much its end is off its
 * radius; a plain line, circle or curve keeps itself and gives 0.
 */
public final class ShapeResiduals {
    private ShapeResiduals() {
    }

    public static double residualOf(Shape shape, ValueCallback read) {
        if (shape instanceof ThreeSlotSpec) {
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            return Math.abs(Equation.distance(read, arc.centerSlot, arc.endSlot) - Equation.distance(read, arc.centerSlot, arc.startSlot));
        }
        if (shape instanceof Equation) {
            double worst = 0;
            for (double r : ((Equation) shape).evaluate(read)) {
                worst = Math.max(worst, Math.abs(r));
            }
            return worst;
        }
        return 0;
    }
}
