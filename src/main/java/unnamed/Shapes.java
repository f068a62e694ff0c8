/*
 * Theme shape set. Static helpers build rounded corner shapes, and each instance holds eight
 * ShapeSize slots filled from ShapeValues constants. toString, hashCode and equals all use those
 * eight fields, so instances compare by value.
 */
package unnamed;

public final class Shapes {
    /** The shape a surface gets when none is given (RectangleShape). */
    public static final CornerShape defaultShape = CornerShape.RECTANGLE;

    /** RoundedCornerShape(radius): all four corners rounded by radius dp. */
    public static CornerShape roundedCorners(float radius) {
        return new CornerShape(new CornerSize(radius));
    }

    /**
     * Alias that delegates to roundedCorners with the same radius.
     */
    public static CornerShape rounded(float radius) {
        return roundedCorners(radius);
    }

    public final ShapeSize extraSmall;
    public final ShapeSize small;
    public final ShapeSize medium;
    public final ShapeSize large;
    public final ShapeSize extraLarge;
    public final ShapeSize largeIncreased;
    public final ShapeSize extralargeIncreased;
    public final ShapeSize extraExtraLarge;

    /**
     * Takes no arguments, so every instance holds the same eight constants and all instances are
     * equal to one another.
     */
    public Shapes() {
        this.extraSmall = ShapeValues.EXTRA_SMALL;
        this.small = ShapeValues.SMALL;
        this.medium = ShapeValues.MEDIUM;
        this.large = ShapeValues.LARGE;
        this.extraLarge = ShapeValues.EXTRA_LARGE;
        this.largeIncreased = ShapeValues.LARGE_INCREASED;
        this.extralargeIncreased = ShapeValues.EXTRA_LARGE_INCREASED;
        this.extraExtraLarge = ShapeValues.EXTRA_EXTRA_LARGE;
    }

    @Override
    public String toString() {
        // Lists largeIncreased before extraLarge, unlike the field order used by hashCode and
        // equals.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31, so instances that are
        // equal under equals hash alike.
        int hash = this.extraSmall.hashCode();
        hash = (hash * 31 + this.small.hashCode()) * 31 + this.medium.hashCode();
        hash = (hash * 31 + this.large.hashCode()) * 31 + this.extraLarge.hashCode();
        hash = (hash * 31 + this.largeIncreased.hashCode()) * 31 + this.extralargeIncreased.hashCode();
        hash = hash * 31 + this.extraExtraLarge.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference skips every field check and reaches the final true.
        if (this != other) {
            if (!(other instanceof Shapes)) {
                return false;
            }

            Shapes shapes = (Shapes) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Equality.areEqual(this.extraSmall, shapes.extraSmall)) {
                return false;
            }

            if (!Equality.areEqual(this.small, shapes.small)) {
                return false;
            }

            if (!Equality.areEqual(this.medium, shapes.medium)) {
                return false;
            }

            if (!Equality.areEqual(this.large, shapes.large)) {
                return false;
            }

            if (!Equality.areEqual(this.extraLarge, shapes.extraLarge)) {
                return false;
            }

            if (!Equality.areEqual(this.largeIncreased, shapes.largeIncreased)) {
                return false;
            }

            if (!Equality.areEqual(this.extralargeIncreased, shapes.extralargeIncreased)) {
                return false;
            }

            if (!Equality.areEqual(this.extraExtraLarge, shapes.extraExtraLarge)) {
                return false;
            }
        }

        return true;
    }
}
