package unnamed;

/** The step a tool edits, by its id (Feature.getTarget; the tool panel looks its name up by it). */
public final class ToolTarget {
    private final int index;

    public ToolTarget(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
