/*
 * Callback that turns a Double input into a ShapeDistance paired with one of the first two
 * PairShapes in a list, with the byte variant fixed at construction choosing which of the two.
 */
package unnamed;

import java.util.List;

public final class DistanceMapper implements ValueCallback {
    public final byte variant;
    public final List elements;

    public DistanceMapper(List elements, byte variant) {
        this.variant = variant;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object input) {
        // Variants 0, 2 and 4 use element 1, while 1, 3 and every other value, negatives included,
        // use element 0; for example variant 3 with input 2.5 yields a ShapeDistance of element 0
        // and 2.5.
        byte selector = this.variant;
        List elements = this.elements;
        // The input must be a Double, because the cast and unboxing fail for any other type and
        // for null.
        double value = (Double) input;
        switch (selector) {
            case 0:
                return new ShapeDistance((PairShape) elements.get(1), value);
            case 1:
                return new ShapeDistance((PairShape) elements.get(0), value);
            case 2:
                return new ShapeDistance((PairShape) elements.get(1), value);
            case 3:
                return new ShapeDistance((PairShape) elements.get(0), value);
            case 4:
                return new ShapeDistance((PairShape) elements.get(1), value);
            default:
                return new ShapeDistance((PairShape) elements.get(0), value);
        }
    }
}
