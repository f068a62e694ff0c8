/*
 * Tool state for creating or editing a line feature. The constructor seeds the name, line id,
 * scale, closed and flipped values from an existing feature or from defaults, holding each in an
 * observable state holder. createAction reads those holders back into a new LineFeature.
 */
package unnamed;

import java.util.List;

public final class DrawLineTool extends SelectionTool {
    public final Editor host;
    public final int featureId;
    public final String name;
    public final StateHolder2 radius;
    public final StateHolder2 scale;
    public final StateHolder2 closed;
    public final StateHolder2 flipped;

    public DrawLineTool(Editor model, LineFeature existing, boolean flipped) {
        Integer num;
        this.host = model;
        // Editing keeps the existing id; a new line takes the graph's next id.
        this.featureId = existing != null ? existing.id : model.graph.nextId();
        String string;
        if (existing != null) {
            string = existing.name;
        } else {
            // New names are numbered by how many line features already share this flipped setting,
            // so Web and Rib lines are counted separately.
            String prefix = flipped ? "Web" : "Rib";
            List<FeatureValue> items = model.graph.features;
            int i = 0;
            if (!items.isEmpty()) {
                int size = items.size();
                int itemsAtLevel = 0;
                for (int index = 0; index < size; index++) {
                    FeatureValue item = items.get(index);
                    if ((item instanceof LineFeature) && ((LineFeature) item).flipped == flipped) {
                        itemsAtLevel++;
                        if (itemsAtLevel < 0) {
                            rh.countOverflow();
                            throw null;
                        }
                    }
                }
                i = itemsAtLevel;
            }
            string = Editor.numberedName(prefix, i);
        }
        this.name = string;
        if (existing != null) {
            num = existing.lineId;
        } else {
            // With no existing feature, the second element of the first line candidate becomes the
            // chosen line id, or null when there are no candidates.
            Pair point = (Pair) CollectionUtils.firstOrNull(this.host.lineCandidates());
            num = point != null ? (Integer) point.second : null;
        }
        this.radius = NodeInvalidator.stateOf(num);
        this.scale = NodeInvalidator.stateOf(Double.valueOf(existing != null ? existing.scale : 2.0d));
        this.closed = NodeInvalidator.stateOf(Boolean.valueOf(existing != null ? existing.closed : false));
        this.flipped = NodeInvalidator.stateOf(Boolean.valueOf(flipped));
    }

    @Override
    public final String getInstruction() {
        return "Draw an open line in a sketch first";
    }

    @Override
    public final FeatureValue createAction() {
        Integer integer = (Integer) this.radius.getValue();
        // Returns null while no line is chosen, so nothing is created until the radius holder
        // holds an id.
        if (integer != null) {
            return new LineFeature(this.featureId, this.name, integer.intValue(), ((Number) this.scale.getValue()).doubleValue(), ((Boolean) this.closed.getValue()).booleanValue(), ((Boolean) this.flipped.getValue()).booleanValue());
        }
        return null;
    }
}
