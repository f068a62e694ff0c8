package unnamed;

/** kotlin.collections list helpers under another name; see ListBuilder. */
public final class ListKit extends ListBuilder {
    private ListKit() {
    }
}
