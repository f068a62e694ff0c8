/*
 * Holds the editable state of an align tool, seeded from an existing AlignFeature or from
 * defaults, and turns it back into an AlignFeature. The constructor takes id and name from the
 * feature, or else a fresh sketch id and a default name numbered by the AlignFeature shapes
 * already in the sketch. Every value lives in a holder from NodeInvalidator.create. build returns
 * a feature only once both a face and a target are set, and getInstruction picks its prompt from
 * whether a face is chosen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AlignToolState extends SelectionTool {
    public final String alignmentName;
    public final StateHolder2 angleDegrees;
    public final StateHolder2 isFlipped;
    public final StateHolder2 isVertical;
    public final int id;
    public final StateHolder2 planeList;
    public final StateHolder2 selectedFaceId;
    public final StateHolder2 target;
    public final StateHolder2 highlightedItems;

    public AlignToolState(Editor editor, AlignFeature alignFeature) {
        this.id = alignFeature != null ? alignFeature.id : editor.sketch.nextId();
        String name;
        if (alignFeature != null) {
            name = alignFeature.name;
        } else {
            ArrayList shapes = editor.sketch.shapes;
            int count;
            if (shapes.isEmpty()) {
                count = 0;
            } else {
                int size = shapes.size();
                count = 0;
                int index = 0;
                while (index < size) {
                    Object shape = shapes.get(index);
                    index++;
                    // The ++count < 0 test is true only if the counter wraps past
                    // Integer.MAX_VALUE, in which case rh.L() runs and null is thrown.
                    if (shape instanceof AlignFeature && ++count < 0) {
                        rh.L();
                        throw null;
                    }
                }
            }
            // With two AlignFeature shapes already in the sketch, count is 2 and the name comes
            // from defaultName("Align", 2).
            name = Editor.defaultName("Align", count);
        }
        this.alignmentName = name;
        TextAlign2 empty = TextAlign2.EMPTY;
        List bodies;
        // A missing feature and a feature with null bodies both fall back to TextAlign2.EMPTY, so
        // planeList never starts out null.
        if (alignFeature == null || (bodies = alignFeature.bodies) == null) {
            bodies = empty;
        }
        this.planeList = NodeInvalidator.create(bodies);
        this.selectedFaceId = NodeInvalidator.create(alignFeature != null ? alignFeature.face : null);
        this.target = NodeInvalidator.create(alignFeature != null ? alignFeature.target : null);
        this.highlightedItems = NodeInvalidator.create(empty);
        // isVertical holds the feature's sameWay flag, isFlipped its centred flag and angleDegrees
        // its gap, defaulting to false, false and 0.0; build reads them back in those roles.
        this.isVertical = NodeInvalidator.create(alignFeature != null ? alignFeature.sameWay : false);
        this.isFlipped = NodeInvalidator.create(alignFeature != null ? alignFeature.centred : false);
        this.angleDegrees = NodeInvalidator.create(alignFeature != null ? alignFeature.gap : 0.0);
    }

    @Override
    public final FeatureValue build() {
        // Returns null until both face and target are set; a chosen face with no target still
        // yields null.
        String face = (String) this.selectedFaceId.getValue();
        if (face != null) {
            AlignTarget alignTarget = (AlignTarget) this.target.getValue();
            if (alignTarget != null) {
                List bodies = (List) this.planeList.getValue();
                boolean sameWay = (Boolean) this.isVertical.getValue();
                boolean centred = (Boolean) this.isFlipped.getValue();
                double gap = ((Number) this.angleDegrees.getValue()).doubleValue();
                return new AlignFeature(this.id, this.alignmentName, bodies, face, alignTarget, sameWay, centred, gap);
            }
        }
        return null;
    }

    @Override
    public final String getInstruction() {
        // The prompt switches once selectedFaceId holds a face, moving the user from picking the
        // face to move to picking what to align it with.
        if ((String) this.selectedFaceId.getValue() == null) {
            return "Tap the flat face to move";
        }
        return "Tap the face to line it up with, or pick a plane";
    }
}
