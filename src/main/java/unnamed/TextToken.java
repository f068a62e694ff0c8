/*
 * Wraps one Anchor as a PointBase. Equality uses Equality.equal on the anchor, while the hash
 * calls text.hashCode directly, so hashing needs a non-null anchor.
 */
package unnamed;

public final class TextToken extends PointBase {

    public final Anchor text;

    public TextToken(Anchor anchor) {
        text = anchor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextToken)) {
            return false;
        }
        TextToken other = (TextToken) obj;
        if (!Equality.equal(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is "T(text=…)" with the anchor's own string inside.
        return "T(text=" + text + ")";
    }
}
