package unnamed;

/** The shared empty map of alignment lines (a layout that reports none); see EmptyMap. */
public class EmptyLineMap extends EmptyMap {
    public static final EmptyLineMap INSTANCE = new EmptyLineMap();

    protected EmptyLineMap() {
    }
}
