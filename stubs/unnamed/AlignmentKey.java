// Stand-in for Compose UI's AlignmentLine: a line a layout reports (a horizontal line gives a y
// position, a vertical one an x) and how two positions of the same line merge when several
// children report it.
package unnamed;

public class AlignmentKey {
    public final String name;
    public final boolean horizontal;
    /** True: the merged position is the smaller one (like FirstBaseline); false: the larger. */
    public final boolean mergeToMin;

    public AlignmentKey(String name, boolean horizontal, boolean mergeToMin) {
        this.name = name;
        this.horizontal = horizontal;
        this.mergeToMin = mergeToMin;
    }

    public int merge(int position1, int position2) {
        return mergeToMin ? Math.min(position1, position2) : Math.max(position1, position2);
    }

    @Override
    public String toString() {
        return "AlignmentLine(" + name + ")";
    }
}
