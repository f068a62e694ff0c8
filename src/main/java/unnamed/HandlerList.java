package unnamed;

import java.util.ArrayList;

/** The menu item composables of a context menu scope, in the order they were added. */
public class HandlerList extends ArrayList<Object> {

    public HandlerList() {
    }
}
