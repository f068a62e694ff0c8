package unnamed;

/** How a chamfer is sized: Equal distances, Two distances, or a distance and an angle. */
public enum SizeMode {
    Equal("Equal"),
    TwoDistances("Two distances"),
    DistanceAngle("With angle");

    public final String label;

    SizeMode(String label) {
        this.label = label;
    }
}
