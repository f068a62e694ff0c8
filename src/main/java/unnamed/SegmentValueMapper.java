/*
 * Wraps a Double input in a SegmentValue tied to the fixed segment; all three kind branches
 * produce the same result.
 */
package unnamed;

public final class SegmentValueMapper implements ValueCallback {

    public final  byte kind;
    public final Segment source;

    public SegmentValueMapper(Segment segment, byte kind) {
        super();
        this.kind = kind;
        this.source = segment;
    }

    @Override
    public Object map(Object input) {
        byte kind = this.kind;
        Segment segment = this.source;
        switch(kind) {
            case 0:
                // Unboxing throws NullPointerException for a null input, and a non-Double input
                // fails the cast.
                Double d = (Double)input;
                double value = d;
                return new SegmentValue(segment, value);
            case 1:
                d = (Double)input;
                value = d;
                return new SegmentValue(segment, value);
            default:
                d = (Double)input;
                value = d;
                return new SegmentValue(segment, value);
        }
    }
}
