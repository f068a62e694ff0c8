// Stand-in for Compose UI's FontWeight under the name a typeface request carries it by; see
// FontWeights.
package unnamed;

public class FontWeightRef extends FontWeights {
    public FontWeightRef(int weight) {
        super(weight);
    }
}
