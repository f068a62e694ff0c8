package unnamed;

/**
 * A Thicken step as the kernel call reads it (ActionTask kind 1): the step id the new body is
 * made under (target), the thickness (its sign picks the side of the surface) and whether the
 * thickness goes to both sides at once (enabled).
 */
public final class ThickenParams {
    public final int target;
    public final double amount;
    public final boolean enabled;

    public ThickenParams(int target, double amount, boolean enabled) {
        this.target = target;
        this.amount = amount;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "ThickenParams(target=" + target + ", amount=" + amount + ", enabled=" + enabled + ")";
    }
}
