package unnamed;

/**
 * androidx.collection's scatter map constants under their R8 holder name: a is the metadata of an
 * empty table (seven empty slots and the sentinel, then a full padding group).
 */
public final class gr1 {
    public static final long[] a = {0x80808080808080FFL, -1L};

    private gr1() {
    }
}
