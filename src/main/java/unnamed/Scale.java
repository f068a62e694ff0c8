package unnamed;

/**
 * A value scale between min and max with its two mappings: inputMapper turns an input into a
 * value on the scale, outputMapper turns a value on the scale into the output.
 */
public final class Scale {
    public final double min;
    public final double max;
    public final Mapper inputMapper;
    public final Mapper outputMapper;

    public Scale(double min, double max, Mapper inputMapper, Mapper outputMapper) {
        this.min = min;
        this.max = max;
        this.inputMapper = inputMapper;
        this.outputMapper = outputMapper;
    }

    /** One direction of the mapping. */
    public interface Mapper {
        double map(double value);
    }
}
