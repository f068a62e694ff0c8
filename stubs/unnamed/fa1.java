// Stand-in for a found slot under its R8 name (fa1): a the group index, b the slot index in that
// group (null when the group's node itself matched).
package unnamed;

public final class fa1 {
    public final int a;
    public final Integer b;

    public fa1(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
