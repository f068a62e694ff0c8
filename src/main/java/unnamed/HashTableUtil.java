package unnamed;

/** The Swiss-table capacity arithmetic under another name; see {@link SwissTables}. */
public class HashTableUtil extends SwissTables {
    protected HashTableUtil() {
    }
}
