package unnamed;

/** An enum's entries as a read-only list in ordinal order (Kotlin's EnumEntries). */
public class y80 extends EnumEntryList {
    public y80(Object[] entries) {
        super(entries);
    }
}
