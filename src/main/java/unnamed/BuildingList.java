package unnamed;

import java.util.ArrayList;

/**
 * The list kotlin's buildList fills: the caller makes an empty one, the builder adds
 * to it, ListBuilder.build(list) returns it as the result.
 */
public class BuildingList extends ArrayList<Object> {
    public BuildingList() {
        super();
    }
}
