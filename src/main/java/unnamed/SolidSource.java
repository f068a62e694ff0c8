package unnamed;

/**
 * A Convert to solid step as the kernel call reads it (ActionTask kind 4): the step id the solid
 * made from the picked mesh body is kept under.
 */
public final class SolidSource {
    public final int target;

    public SolidSource(int target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "SolidSource(target=" + target + ")";
    }
}
