// Stand-in for Compose UI's FontWeight under its short name: i is SemiBold, e Normal.
package unnamed;

public class qg0 extends FontWeights {
    public static final qg0 e = new qg0(400);
    public static final qg0 g = new qg0(500);
    public static final qg0 i = new qg0(600);
    public static final qg0 j = new qg0(700);

    public qg0(int weight) {
        super(weight);
    }
}
