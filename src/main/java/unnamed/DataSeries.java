package unnamed;

/** A circle's size typed in its field (see {@link RadiusConstraint}). */
public final class DataSeries extends RadiusConstraint {
    public DataSeries(PointShape circle, boolean diameter, double value) {
        super(circle, diameter, value);
    }
}
