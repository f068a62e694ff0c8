package unnamed;

/** An arc's radius (or diameter) typed in its field (see {@link RadiusConstraint}). */
public final class ArcValue extends RadiusConstraint {
    public ArcValue(ThreeSlotSpec arc, boolean diameter, double value) {
        super(arc, diameter, value);
    }
}
