package unnamed;

/**
 * kotlin.enums.EnumEntriesList as the body looks' list (FormatKind.ALL): read-only, in declaration
 * order; a chip's index picks its entry (ItemSource.get).
 */
public class ReadonlyArrayList extends EnumEntryList implements ItemSource {

    public ReadonlyArrayList(Object[] entries) {
        super(entries);
    }
}
