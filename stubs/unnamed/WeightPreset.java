// Stand-in for Compose UI's FontWeight constants as the app's text uses them (Medium, SemiBold).
package unnamed;

public final class WeightPreset {
    public static final FontWeights EMPHASIS = FontWeights.W500;
    public static final FontWeights STRONG_EMPHASIS = FontWeights.W600;

    private WeightPreset() {
    }
}
