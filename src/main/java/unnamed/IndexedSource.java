package unnamed;

/** An array-backed map seen by index (SimpleArrayMap's indexed access): size, key/value at an index, removal at an index. */
public abstract class IndexedSource {
    public int size;

    public abstract Object get(int index);

    public abstract Object getKey(int index);

    public abstract Object removeAt(int index);
}
