package unnamed;

/** The shared empty object set under another name (see ObjectSets). */
public class DefaultSet {
    public static final ObjectSet EMPTY = ObjectSets.EMPTY;

    protected DefaultSet() {
    }
}
