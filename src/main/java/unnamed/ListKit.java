package unnamed;

/** kotlin.collections list helpers under another name (see ListBuilder), with buildList over ItemList. */
public final class ListKit extends ListBuilder {
    private ListKit() {
    }

    /** buildList's builder: an empty list to add to. */
    public static ItemList create() {
        return new ItemList();
    }

    /** The finished list of a buildList block (the builder itself, no longer added to). */
    public static ItemList build(ItemList builder) {
        return builder;
    }

    /** Modifier.offset(x, y) on the empty modifier: the content is drawn shifted by (x, y) dp. */
    public static Modifier2 offset(float x, float y) {
        return new OffsetElement(x, y);
    }
}
