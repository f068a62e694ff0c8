package unnamed;

/**
 * The type converter of an animation (Compose animation-core's TwoWayConverter): turns a value into
 * its AnimationVector and back, so an AnimationState can keep a velocity of the value's shape.
 */
public final class TwoWayConverter {

    public final Function1Action convertToVector;

    public final Function1Action convertFromVector;

    public TwoWayConverter(Function1Action convertToVector, Function1Action convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    @Override
    public String toString() {
        return "TwoWayConverter(" + convertToVector + ", " + convertFromVector + ")";
    }
}
