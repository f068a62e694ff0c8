package unnamed;

/** One standard thread size: its label (e.g. "M6x1"), major diameter and pitch, in mm. */
public final class ThreadSize {
    public final String label;
    public final double diameter;
    public final double pitch;

    public ThreadSize(String label, double diameter, double pitch) {
        this.label = label;
        this.diameter = diameter;
        this.pitch = pitch;
    }

    @Override
    public String toString() {
        return label;
    }
}
