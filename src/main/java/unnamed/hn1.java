package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers under an R8 name (hn1): c makes the region-index key of a face outline. */
public final class hn1 {
    private hn1() {
    }

    /**
     * The key of an outline in the RegionIndex: its points in order, as a list that doesn't change
     * afterwards (two outlines with equal points give equal keys).
     */
    public static List c(List outline) {
        return Collections.unmodifiableList(new ArrayList(outline));
    }
}
