// Stand-in for Compose UI's FontWeight as the typeface factory reads it; see FontWeights.
package unnamed;

public class FontWeightSpec extends FontWeights {
    public static final FontWeightSpec NORMAL = new FontWeightSpec(400);
    public static final FontWeightSpec BOLD = new FontWeightSpec(700);

    public FontWeightSpec(int weight) {
        super(weight);
    }
}
