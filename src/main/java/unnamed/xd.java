package unnamed;

import java.util.ArrayList;

/** kotlin.collections.ArrayDeque under its R8 name: the back-press dispatcher's callbacks in order. */
public class xd extends ArrayList<Object> {
}
