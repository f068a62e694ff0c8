package unnamed;

/** The scatter map under its R8 name (a = clear, f = findInsertIndex, g = get, k = remove, m = set, b/c = keys/values); see {@link ObjectMap}. */
public class o71 extends ObjectMap {
    public o71() {
    }

    public o71(int initialCapacity) {
        super(initialCapacity);
    }
}
