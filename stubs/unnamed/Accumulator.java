// Stand-in for Compose foundation's scroll delta accumulator: the pixels gathered since it was last
// drained.
package unnamed;

public class Accumulator {
    public float total;

    public void add(float delta) {
        total += delta;
    }
}
