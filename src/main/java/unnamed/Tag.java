package unnamed;

/**
 * Intrinsics under another name (see Equality): equalsValue compares a nullable Double with a
 * number. Also the type of the marker object Markers.DEFAULT (an instance of this class).
 */
public class Tag extends Equality {
    public Tag() {
    }

    /** A nullable Double equal to a number: false when it is null. */
    public static boolean equalsValue(Double value, double other) {
        return value != null && value.doubleValue() == other;
    }
}
