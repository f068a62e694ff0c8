// Stand-in for Compose foundation's TextFieldScrollerPosition (its state part): a text field's
// scroll offset and the largest offset, as float states. ComparisonCheck is its two derived checks:
// kind 0 canScrollForward (offset below maximum), any other kind canScrollBackward (offset above 0).
package unnamed;

public final class Measures {
    /** The offset scrolled so far. */
    public final oe1 first;
    /** The largest offset (the text's length past the field's size). */
    public final oe1 second;

    public Measures(float offset, float maximum) {
        this.first = new oe1(offset);
        this.second = new oe1(maximum);
    }
}
