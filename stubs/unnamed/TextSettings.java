// Stand-in for Compose UI's FontWeight as the weight of a panel's heading (the mode panel's title:
// 16 sp, as the sheet panel's "Sheet" heading, TextWeight.heading): SemiBold, 600.
package unnamed;

public final class TextSettings {
    public static final FontWeights DEFAULT = FontWeights.W600;

    private TextSettings() {
    }
}
