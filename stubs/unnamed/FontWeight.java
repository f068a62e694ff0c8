// Stand-in for Compose UI's FontWeight under its own name; see FontWeights.
package unnamed;

public class FontWeight extends FontWeights {
    /**
     * Compose also names ExtraLight, ExtraBold and Black, which this stub does not define.
     */
    public static final FontWeight Thin = new FontWeight(100);
    public static final FontWeight Light = new FontWeight(300);
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight DEFAULT = Normal;
    public static final FontWeight normal = Normal;
    public static final FontWeight MEDIUM = Medium;
    public static final FontWeight bold = Bold;

    public FontWeight(int weight) {
        super(weight);
    }

    /** The same weight as a FontWeight. */
    public static FontWeight of(FontWeights weight) {
        return weight == null || weight instanceof FontWeight ? (FontWeight) weight : new FontWeight(weight.weight);
    }
}
