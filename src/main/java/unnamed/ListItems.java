package unnamed;

import java.util.List;

/** kotlin.collections.List as the app names it where list values are read by index. */
public interface ListItems extends List {
}
