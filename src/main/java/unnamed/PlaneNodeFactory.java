/*
 * Holds the editable inputs of a construction plane as state holders and builds a Ref from them.
 * The inputs are seeded from an existing Ref or from defaults that depend on the PlaneMode. The
 * constructor stores the angle in degrees and the ratio as a percent for editing. createAction
 * converts both back to radians and a fraction, so a value survives the round trip. createAction
 * first checks that the mode's required input is present and returns null otherwise.
 * getInstruction gives the prompt text for those same mode ordinals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaneNodeFactory extends SelectionTool {
    public final PlaneMode mode;
    public final int id;
    public final String name;
    public List selectedItems;
    public final StateHolder2 plane;
    public final StateHolder2 reference;
    public final StateHolder2 offset;
    public final StateHolder2 angle;
    public final StateHolder2 flip;
    public final StateHolder2 points;
    public final StateHolder2 selectedEdges;
    public final StateHolder2 text;
    public final StateHolder2 ratio;
    /** The same states under the names the settings setters use: plane, offset, ratio (percent), angle (degrees), flip. */
    public final StateHolder2 selectedItem;
    public final StateHolder2 positionY;
    public final StateHolder2 percent;
    public final StateHolder2 positionX;
    public final StateHolder2 enabled;

    public PlaneNodeFactory(Editor featureController, Ref ref, PlaneMode mode) {
        // Forces a NullPointerException for a null mode before any state is built.
        mode.getClass();
        this.mode = mode;
        // Uses the same id and naming scheme as for coils, counting Ref entities and passing the
        // count to Editor.uniqueName("Plane", n).
        this.id = ref != null ? ref.id : featureController.document.nextId();
        boolean z = false;
        String name;
        if (ref != null) {
            name = ref.name;
        } else {
            ArrayList arrayList = featureController.document.entities;
            int count = 0;
            if (arrayList.isEmpty()) {
                count = 0;
            } else {
                int size = arrayList.size();
                int count2 = 0;
                for (int i = 0; i < size; i++) {
                    FeatureValue featureValue = (FeatureValue) arrayList.get(i);
                    if (featureValue instanceof Ref) {
                        count2++;
                        if (count2 < 0) {
                            ListBuilder.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                count = count2;
            }
            name = Editor.uniqueName("Plane", count);
        }
        this.name = name;

        List items3 = TextAlign2.empty;
        List list = items3;
        this.selectedItems = list;

        Expression plane;
        if (ref == null || (plane = ref.plane) == null) {
            plane = new SketchPlaneExpression(SketchPlane.TOP);
        }
        this.plane = NodeInvalidator.of(plane);
        this.reference = NodeInvalidator.of(ref != null ? ref.reference : null);
        this.offset = NodeInvalidator.of(ref != null ? ref.offset : 10.0);

        // A new plane defaults to 0 radians in Tangent mode and to 0.7853981633974483 radians
        // otherwise, which the next line turns into 45 degrees. An existing Ref's angle is
        // converted the same way.
        double defaultAngle = mode == PlaneMode.Tangent ? 0.0 : 0.7853981633974483;
        double angleInDegrees = (ref != null ? ref.angle : defaultAngle) * 180.0 / 3.141592653589793;
        this.angle = NodeInvalidator.of(angleInDegrees);

        this.flip = NodeInvalidator.of(ref != null ? ref.flip : z);
        // Points and selected edges fall back to selectedItems, the empty list assigned above,
        // when there is no Ref or its list is null.
        this.points = NodeInvalidator.of(ref != null && (list = ref.points) != null ? list : this.selectedItems);
        this.selectedEdges = NodeInvalidator.of(ref != null && (list = ref.selectedEdges) != null ? list : this.selectedItems);
        this.text = NodeInvalidator.of(ref != null ? ref.text : null);
        // The ratio is kept as a percent: the default 0.5 becomes 50.0, and createAction divides
        // by 100 to get 0.5 back.
        this.ratio = NodeInvalidator.of((ref != null ? ref.ratio : 0.5) * 100.0);
        // These aliases point at the same holder objects, so a change through either name is seen
        // through both.
        this.selectedItem = this.plane;
        this.positionY = this.offset;
        this.percent = this.ratio;
        this.positionX = this.angle;
        this.enabled = this.flip;
    }

    @Override
    public final FeatureValue createAction() {
        boolean valid;

        // Ordinal 2 needs a reference, 3 at least three points, 4 at least two selected edges, 5 a
        // non-null text, and 6 at least one edge. Every other ordinal passes without a check.
        int ordinal = this.mode.ordinal();
        StateHolder2 stateHolder2 = this.reference;
        StateHolder2 stateHolder22 = this.points;
        StateHolder2 stateHolder23 = this.text;
        if (ordinal == 2) {
            valid = ((Expression) stateHolder2.getValue()) != null;
        } else if (ordinal == 3) {
            valid = ((List) stateHolder22.getValue()).size() >= 3;
        } else if (ordinal == 4) {
            valid = getSelectedEdges().size() >= 2;
        } else if (ordinal == 5) {
            valid = ((String) stateHolder23.getValue()) != null;
        } else {
            valid = !(ordinal == 6 && getSelectedEdges().isEmpty());
        }

        // An incomplete selection yields null, and no Ref is built.
        if (!valid) {
            return null;
        }
        Expression expression = (Expression) this.plane.getValue();
        final double doubleValue = ((Number) this.offset.getValue()).doubleValue();
        // Converts the degree state back to radians; for example, 45 degrees gives about 0.785.
        final double doubleValue3 = ((Number) this.angle.getValue()).doubleValue() * 3.141592653589793 / 180.0;
        final boolean booleanValue = ((Boolean) this.flip.getValue()).booleanValue();
        final Expression expression2 = (Expression) this.reference.getValue();
        final List list = (List) this.points.getValue();
        final List selectedEdges = getSelectedEdges();
        final String str = (String) this.text.getValue();
        final double doubleValue4 = ((Number) this.ratio.getValue()).doubleValue() / 100.0;

        final int i = this.id;
        final String str2 = this.name;
        final PlaneMode planeMode = this.mode;
        final Expression expression3 = expression;

        return new Ref(i, str2, planeMode, expression3, doubleValue, doubleValue3, booleanValue, expression2, list, selectedEdges, str, doubleValue4);
    }

    @Override
    public final String getInstruction() {
        // Ordinals 3 to 6 get their own prompts, matching the checks in createAction. Every other
        // ordinal, including 2, gets the prompt to pick the second plane.
        final int ordinal = this.mode.ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    if (ordinal == 6) {
                        return "Tap an edge";
                    }
                    return "Pick the second plane";
                }
                return "Tap a cylinder's face";
            }
            return "Tap two straight edges";
        }
        return "Tap three corners or round edges";
    }

    public final List getSelectedEdges() {
        return (List) this.selectedEdges.getValue();
    }
}
