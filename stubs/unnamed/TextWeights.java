// Stand-in for Compose UI's FontWeight constants of the app's buttons and labels (SemiBold,
// Medium).
package unnamed;

public final class TextWeights {
    public static final FontWeights button = FontWeights.W600;
    public static final FontWeights label = FontWeights.W500;

    private TextWeights() {
    }
}
