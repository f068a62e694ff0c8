package unnamed;

/**
 * A number as the app writes it into exported text (a bill of materials' sizes and volumes, the
 * points of an SVG path): rounded to three decimals, no trailing zeros, no exponent, "-0" as "0"
 * (12, 12.5, 0.125).
 */
public final class NumberText {
    private NumberText() {
    }

    public static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return Double.toString(value);
        }
        java.math.BigDecimal rounded = java.math.BigDecimal.valueOf(value).setScale(3, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        if (rounded.signum() == 0) {
            return "0";
        }
        return rounded.toPlainString();
    }
}
