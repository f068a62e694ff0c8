package unnamed;

import java.util.List;

/** Holds the shared empty list (kotlin emptyList()). */
public class EmptyListHolder {
    public static final List EMPTY = EmptyList.INSTANCE;

    protected EmptyListHolder() {
    }
}
