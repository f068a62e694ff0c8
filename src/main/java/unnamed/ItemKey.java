package unnamed;

/** Key of a generated menu item (the index of the text-processing activity it stands for). */
public final class ItemKey {
    public final int index;

    public ItemKey(int index) {
        this.index = index;
    }

    public boolean equals(Object other) {
        return other instanceof ItemKey && ((ItemKey) other).index == index;
    }

    public int hashCode() {
        return Integer.hashCode(index);
    }

    public String toString() {
        return "ItemKey(" + index + ")";
    }
}
