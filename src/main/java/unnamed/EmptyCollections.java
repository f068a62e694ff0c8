package unnamed;

import java.util.List;

/** The shared empty collections (kotlin emptyList()). */
public class EmptyCollections {
    public static final List LIST = EmptyList.INSTANCE;

    protected EmptyCollections() {
    }
}
