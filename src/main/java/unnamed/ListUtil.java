package unnamed;

/** kotlin.collections list helpers under another name; see ListBuilder. */
public final class ListUtil extends ListBuilder {
    private ListUtil() {
    }
}
