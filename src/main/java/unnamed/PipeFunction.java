package unnamed;

/** A kernel operation run along a path (DataReader.evaluateWithContext): the path's points, the step's buffers, the path handle, the names. */
public interface PipeFunction {
    Object applyPipe(Object input, Object buffers, Object time, Object labels);
}
