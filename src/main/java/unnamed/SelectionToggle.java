/*
 * Action that flips one item's membership in the graph's selected ids. A selected item is removed
 * and an unselected one is added, inside a beginChange/endChange(false) bracket on the editor.
 */
package unnamed;

import java.util.Collection;

public final class SelectionToggle implements Action2 {
    public final Editor model;
    public final int itemId;
    public final boolean selected;

    public SelectionToggle(Editor model, int itemId, boolean selected) {
        this.model = model;
        this.itemId = itemId;
        this.selected = selected;
    }

    @Override
    public final Object updateSelection() {
        Editor model = this.model;
        model.beginChange();
        FeatureGraph featureGraph = model.graph;
        Collection<Integer> collection = featureGraph.selectedIds;
        int itemId = this.itemId;
        if (this.selected) {
            collection.remove(itemId);
        } else {
            collection.add(itemId);
        }
        model.endChange(false);
        // Returns Unit because the action has no result.
        return Unit.INSTANCE;
    }
}
