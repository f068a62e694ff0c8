// Stand-in for Compose UI's FontWeight constants under the name the hint chip's label reads them by
// (SemiBold while its hint is active, Normal otherwise); see FontWeights.
package unnamed;

public final class TextColors {
    private TextColors() {
    }

    public static final FontWeights emphasized = FontWeights.emphasized;
    public static final FontWeights regular = FontWeights.regular;
}
