// Stand-in for the per-key node a Compose UI layout node keeps in its map (h01.q), under its R8
// name: owner is the layout node, e whether it was used since the last pass.
package unnamed;

public class f01 {
    public final h01 owner;
    public boolean e;

    public f01(h01 owner) {
        this.owner = owner;
    }
}
