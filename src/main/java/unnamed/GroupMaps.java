package unnamed;

/** The shared empty group map. */
public class GroupMaps {
    public static final GroupMap EMPTY = new GroupMap();

    protected GroupMaps() {
    }
}
