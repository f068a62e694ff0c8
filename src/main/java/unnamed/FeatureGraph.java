package unnamed;

import java.util.LinkedHashSet;

/**
 * The part of the design document that the history list works on as a graph of steps: the ids of
 * the steps picked in the list (kept out of undo snapshots; a pick is not an edit).
 */
public class FeatureGraph {
    public final LinkedHashSet<Integer> selectedIds = new LinkedHashSet<>();
}
