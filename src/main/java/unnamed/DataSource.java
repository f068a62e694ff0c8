package unnamed;

/**
 * Where a mirror or pattern step gets its copies from: reader is the kernel access (a DataReader)
 * whose read(stepId, body, matrix, recipe) places a moved copy of a body (Core.transform).
 */
public final class DataSource {
    public final Object reader;

    public DataSource(Object reader) {
        this.reader = reader;
    }
}
