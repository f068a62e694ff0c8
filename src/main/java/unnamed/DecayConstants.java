package unnamed;

public abstract class DecayConstants {
    /**
     * Ratio of the logarithms of the decay bases 0.78 and 0.9.
     */
    public static final float decayFactor = (float) (Math.log(0.78) / Math.log(0.9));
}
