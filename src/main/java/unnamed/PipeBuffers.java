package unnamed;

/** A pipe's path for the kernel (PipeArgs): per run of points its start in values and its count of points, and the values (each point's x, y, z). */
public final class PipeBuffers {
    public final int[] offsets;
    public final int[] counts;
    public final double[] values;

    public PipeBuffers(int[] offsets, int[] counts, double[] values) {
        this.offsets = offsets;
        this.counts = counts;
        this.values = values;
    }
}
