// Stand-in for Compose UI's FontWeight (androidx.compose.ui.text.font.FontWeight): a weight from 1 to
// 1000, with the standard constants and the app's named text weights. Its aliases (FontWeight, qg0,
// TextWeight, FontWeightSpec) extend it; weights compare by value across them.
package unnamed;

public class FontWeights implements Comparable<FontWeights> {
    public static final FontWeights W100 = new FontWeights(100);
    public static final FontWeights W200 = new FontWeights(200);
    public static final FontWeights W300 = new FontWeights(300);
    public static final FontWeights W400 = new FontWeights(400);
    public static final FontWeights W500 = new FontWeights(500);
    public static final FontWeights W600 = new FontWeights(600);
    public static final FontWeights W700 = new FontWeights(700);
    public static final FontWeights W800 = new FontWeights(800);
    public static final FontWeights W900 = new FontWeights(900);

    public static final FontWeights regular = W400;
    public static final FontWeights medium = W500;
    public static final FontWeights bold = W700;
    /** Selected and highlighted labels. */
    public static final FontWeights emphasized = W600;
    public static final FontWeights label = W500;
    public static final FontWeights labelWeight = W500;
    public static final FontWeights HEADER = W600;
    public static final FontWeights STRONG = W700;

    public final int weight;

    public FontWeights(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    /** The weight Android's Typeface.create takes. */
    public boolean isBold() {
        return weight >= 600;
    }

    @Override
    public int compareTo(FontWeights other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeights && ((FontWeights) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
