package unnamed;

/** A kernel operation along a path (PipeArgs): the path's plane, its points (PipeBuffers), the handle of the body whose edges are the path and their names. */
public interface PipeFunction {
    Object applyPipe(Object input, Object buffers, Object time, Object labels);
}
