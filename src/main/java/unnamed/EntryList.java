package unnamed;

/** An enum's entries list under another name (see EnumEntryList). */
public class EntryList extends EnumEntryList {

    public EntryList(Object[] entries) {
        super(entries);
    }
}
