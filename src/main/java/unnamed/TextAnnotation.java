/*
 * An immutable text label shape holding a position, string, height, anchor and rotation angle.
 * Equality compares every field, doubles via Double.compare. The hash combines the fields in
 * declaration order with 31 as the multiplier. The int-mask constructor fills in defaults and
 * delegates to the full constructor.
 */
package unnamed;

public final class TextAnnotation extends Shape2 {
    public final double x;
    public final double y;
    public final String text;
    public final double height;
    public final TextAnchor anchor;
    public final double angle;

    public TextAnnotation(double d, double d2, String str, double d3, TextAnchor textAnchor, int i) {
        // If bit 16 of the mask is set, the anchor argument is replaced by Middle; the angle is
        // always 0 from this constructor.
        this(d, d2, str, d3, (i & 16) != 0 ? TextAnchor.Middle : textAnchor, 0.0d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextAnnotation)) {
            return false;
        }
        TextAnnotation textAnnotation = (TextAnnotation) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the hashing.
        if (Double.compare(this.x, textAnnotation.x) != 0 || Double.compare(this.y, textAnnotation.y) != 0 || !CoreUtils.areEqual(this.text, textAnnotation.text) || Double.compare(this.height, textAnnotation.height) != 0 || this.anchor != textAnnotation.anchor || Double.compare(this.angle, textAnnotation.angle) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.angle) + ((this.anchor.hashCode() + HashUtils.combineDouble(this.height, HashUtils.combineString(HashUtils.combineDouble(this.y, Double.hashCode(this.x) * 31, 31), 31, this.text), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Text(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", text=");
        sb.append(this.text);
        HashUtils.appendField(sb, ", height=", this.height, ", anchor=");
        // The text form starts with "Text(" rather than the class name.
        return sb.append(this.anchor).append(", angle=").append(this.angle).append(")").toString();
    }

    public TextAnnotation(double d, double d2, String str, double d3, TextAnchor textAnchor, double d4) {
        // The getClass calls throw NullPointerException for a null text or anchor before any field
        // is set.
        str.getClass();
        textAnchor.getClass();
        this.x = d;
        this.y = d2;
        this.text = str;
        this.height = d3;
        this.anchor = textAnchor;
        this.angle = d4;
    }
}
