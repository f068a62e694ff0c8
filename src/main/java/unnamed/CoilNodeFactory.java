/*
 * Holds the editable inputs of a coil feature as state holders and turns them back into a
 * CoilValue on demand. The inputs are seeded either from an existing CoilValue or from fixed
 * defaults. The constructor picks the id and name, then wraps each parameter with
 * NodeInvalidator.of. createAction later reads every state and builds a new CoilValue with the
 * same id and name, so editing an existing coil keeps its identity. The states are the only thing
 * the two steps share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CoilNodeFactory extends SelectionTool {
    public final int id;
    public final String name;
    public List items3;
    public final StateHolder2 position;
    public final StateHolder2 outerRadius;
    public final StateHolder2 innerRadius;
    public final StateHolder2 pitch;
    public final StateHolder2 turns;
    public final StateHolder2 wireDiameter;
    public final StateHolder2 length;
    public final StateHolder2 clockwise;
    public final StateHolder2 bodyType;

    public CoilNodeFactory(Editor featureController, CoilValue coilValue)
    {
        // With a null coilValue, a fresh id comes from the document. The name comes from
        // Editor.uniqueName("Coil", n), where n is the number of CoilValue entities already in the
        // document; for example, two existing coils give n = 2.
        this.id = coilValue != null ? coilValue.id : featureController.document.nextId();
        boolean z = false;
        String name;
        if (coilValue != null) {
            name = coilValue.name;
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
                    if (featureValue instanceof CoilValue) {
                        count2++;
                        // The count can turn negative only by wrapping past Integer.MAX_VALUE, in
                        // which case ListBuilder.throwCountOverflow is called.
                        if (count2 < 0) {
                            ListBuilder.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                count = count2;
            }
            name = Editor.uniqueName("Coil", count);
        }
        this.name = name;
        this.items3 = TextAlign2.empty;

        Expression position;
        // A missing coil and a coil with a null position both fall back to the top sketch plane,
        // so the position state never starts out null.
        if (coilValue == null || (position = coilValue.position) == null) {
            position = new SketchPlaneExpression(SketchPlane.TOP);
        }
        this.position = NodeInvalidator.of(position);
        // New coils start with radii 0, pitch 20, 5 turns, wire diameter 5, length 2, clockwise
        // false and a new body. Existing coils copy each of these fields instead.
        this.outerRadius = NodeInvalidator.of(coilValue != null ? coilValue.outerRadius : 0.0);
        this.innerRadius = NodeInvalidator.of(coilValue != null ? coilValue.innerRadius : 0.0);
        this.pitch = NodeInvalidator.of(coilValue != null ? coilValue.pitch : 20.0);
        this.turns = NodeInvalidator.of(coilValue != null ? coilValue.turns : 5.0);
        this.wireDiameter = NodeInvalidator.of(coilValue != null ? coilValue.wireDiameter : 5.0);
        this.length = NodeInvalidator.of(coilValue != null ? coilValue.length : 2.0);
        this.clockwise = NodeInvalidator.of(coilValue != null ? coilValue.clockwise : z);

        IntersectMode bodyType;
        if (coilValue == null || (bodyType = coilValue.bodyType) == null) {
            bodyType = IntersectMode.NewBody;
        }
        this.bodyType = NodeInvalidator.of(bodyType);
    }

    @Override
    public final FeatureValue createAction() {
        // Each numeric state must hold a non-null Number and clockwise a non-null Boolean, or the
        // casts and unboxing here throw.
        Expression expression = (Expression) this.position.getValue();
        final double doubleValue = ((Number) this.outerRadius.getValue()).doubleValue();
        final double doubleValue2 = ((Number) this.innerRadius.getValue()).doubleValue();
        final double doubleValue3 = ((Number) this.pitch.getValue()).doubleValue();
        final double doubleValue4 = ((Number) this.turns.getValue()).doubleValue();
        final double doubleValue5 = ((Number) this.wireDiameter.getValue()).doubleValue();
        final double doubleValue6 = ((Number) this.length.getValue()).doubleValue();
        final boolean booleanValue = ((Boolean) this.clockwise.getValue()).booleanValue();
        final IntersectMode intersectMode = (IntersectMode) this.bodyType.getValue();
        final int i = this.id;
        final String str = this.name;
        final Expression expression2 = expression;
        return new CoilValue(i, str, expression2, doubleValue, doubleValue2, doubleValue3, doubleValue4, doubleValue5, doubleValue6, booleanValue, intersectMode);
    }

    @Override
    public final String getInstruction() {
        return "";
    }
}
