package unnamed;

import java.util.ArrayList;

/** kotlin.collections.ArrayDeque under its R8 name: the back-press dispatcher's callbacks in order. */
public class xd extends ArrayList<Object> {
    /** ArrayDeque.addLast: appends at the tail (the newest callback is asked first). */
    public void addLast(Object element) {
        add(element);
    }
}
