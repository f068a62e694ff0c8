package unnamed;

import java.util.LinkedHashSet;

/**
 * The part of the design document that the body list's eye buttons work on (the app's
 * SelectionToggle adds or removes an id): the ids of the planes and axes hidden in the view, which
 * ItemStore calls hiddenIds.
 */
public class FeatureGraph {
    public final LinkedHashSet<Integer> selectedIds = new LinkedHashSet<>();
}
