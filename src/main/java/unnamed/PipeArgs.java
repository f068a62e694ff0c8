/*
 * Adapts the untyped PipeFunction call to Core.INSTANCE.pipe. applyPipe casts the four arguments
 * and pulls offsets, counts and values out of the buffer object. It passes them on with the stored
 * mode and scale factors.
 */
package unnamed;

import com.rm.parrotmetric.Core;

public final class PipeArgs implements PipeFunction {

    public final int mode;
    public final double scaleX;
    public final double scaleY;

    public PipeArgs(DataReader dataReader, int mode, double scaleX, double scaleY) {
        super();
        this.mode = mode;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public Object applyPipe(Object input, Object buffers, Object time, Object labels) {
        // A null time fails when the Long is unboxed, and arguments of other types throw
        // ClassCastException.
        double[] samples = (double[]) input;
        PipeBuffers pipeBuffers = (PipeBuffers) buffers;
        long timestamp = (Long) time;
        String[] names = (String[]) labels;
        Core core = Core.INSTANCE;
        int[] offsets = pipeBuffers.offsets;
        int[] counts = pipeBuffers.counts;
        double[] values = pipeBuffers.values;
        return core.pipe(this.mode, samples, offsets, counts, values, timestamp, names, this.scaleX, this.scaleY);
    }
}
