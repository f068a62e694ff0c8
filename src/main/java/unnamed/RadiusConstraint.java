package unnamed;

/** A circle's or arc's radius (or diameter, when diameter is set) is the value: a LengthEquation, under the name the sketch makes it by. */
public class RadiusConstraint extends LengthEquation {
    public RadiusConstraint(Shape shape, boolean diameter, double value) {
        super(shape, diameter, value);
    }
}
