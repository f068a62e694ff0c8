package unnamed;

/** A pipe's cross-section regions for the kernel: per region its start in values and its count, and the values. */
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
