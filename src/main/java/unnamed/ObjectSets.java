package unnamed;

/** The shared empty object set. */
public class ObjectSets {
    public static final ObjectSet EMPTY = new ObjectSet();

    protected ObjectSets() {
    }
}
