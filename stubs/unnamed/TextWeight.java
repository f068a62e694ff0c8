// Stand-in for Compose UI's FontWeight as the app's title and heading weights; see FontWeights.
package unnamed;

public class TextWeight extends FontWeights {
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight TITLE = new TextWeight(600);
    public static final TextWeight heading = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }
}
