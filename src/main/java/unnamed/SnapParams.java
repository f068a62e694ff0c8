package unnamed;

/** The six sizes of a snap-fit hook as the kernel takes them (length, width, thickness, overhang, angle, tolerance). */
public final class SnapParams {
    public final double value0;
    public final double value1;
    public final double value2;
    public final double value3;
    public final double value4;
    public final double value5;

    public SnapParams(double value0, double value1, double value2, double value3, double value4, double value5) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }
}
