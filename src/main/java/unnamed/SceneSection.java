package unnamed;

/** One section of a built scene (the part made from one body): the body's id and the key its catalog entries are filed under. */
public class SceneSection {
    public final Object id;
    public final Object key;

    public SceneSection(Object id, Object key) {
        this.id = id;
        this.key = key;
    }
}
