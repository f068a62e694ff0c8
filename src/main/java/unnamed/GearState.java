/*
 * Holds the editable settings of a gear feature as observable state holders, seeded from an
 * existing GearData or, when none is given, from defaults with a fresh id and a name numbered by
 * the gears already in the document. Angles sit in the holders in degrees while GearData keeps
 * radians: the constructor converts radians to degrees and build converts back. build reads every
 * holder at call time and makes a new GearData, so edits made through the holders after
 * construction are what it returns. The second group of fields holds the very same holder objects
 * as the first, so writing through either name changes both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GearState extends BaseTool {
    public final SketchEditor owner;
    public final int featureId;
    public final String name;
    public List children;
    public final StateHolder2 plane;
    public final StateHolder2 originX;
    public final StateHolder2 originY;
    public final StateHolder2 rotationDegrees;
    public final StateHolder2 pitch;
    public final StateHolder2 teeth;
    public final StateHolder2 module;
    public final StateHolder2 pressureAngle;
    public final StateHolder2 helixMode;
    public final StateHolder2 helixAngle;
    public final StateHolder2 addendum;
    public final StateHolder2 dedendum;
    public final StateHolder2 planeId;
    public final StateHolder2 rotationOffset;
    public final StateHolder2 intersectMode;
    /*
     * The same settings under the names the gear panel's setters (SliderValueSetter, one kind per
     * setting in the panel's order, the manual's Gear list) write them: options are the plane
     * choices (children), scale the module (pitch), steps the teeth, offset the thickness (module),
     * count the tooth kind (helixMode: straight, helical, herringbone), depth the helix angle, width
     * the pressure angle, height the bore (addendum), angle the clearance (dedendum) and spacing
     * where round the gear beside it this one goes (rotationOffset).
     */
    public final List options;
    public final StateHolder2 scale;
    public final StateHolder2 steps;
    public final StateHolder2 offset;
    public final StateHolder2 count;
    public final StateHolder2 depth;
    public final StateHolder2 width;
    public final StateHolder2 height;
    public final StateHolder2 angle;
    public final StateHolder2 spacing;
    
    public GearState(final SketchEditor owner, final GearData gearData) {
        this.owner = owner;
        // An existing gear keeps its id; otherwise the document supplies one.
        this.featureId = (gearData != null) ? gearData.id : owner.document.nextId();
        String j;
        if (gearData != null) {
            j = gearData.name;
        }
        else {
            final ArrayList a = owner.document.features;
            // Counts the GearData entries already in the document, so with two gears present n is
            // 2 and that count goes to defaultName with "Gear". The ++n < 0 test catches the count
            // wrapping past Integer.MAX_VALUE.
            int n = 0;
            if (!a.isEmpty()) {
                final int size = a.size();
                int index = 0;
                while (index < size) {
                    final Object next = a.get(index);
                    index++;
                    if (next instanceof GearData && ++n < 0) {
                        ErrorUtil.countOverflow();
                        throw null;
                    }
                }
            }
            j = SketchEditor.defaultName("Gear", n);
        }
        this.name = j;
        this.children = x70.e;
        Expression plane2;
        // Both a missing data object and a saved null plane fall back to the top plane.
        if (gearData == null || (plane2 = gearData.plane) == null) {
            plane2 = new PlaneExpression(PlaneEntity.TOP);
        }
        this.plane = MutableStateOf.create(plane2);
        final GearData gearData2 = gearData;
        Double d;
        if (gearData != null) {
            d = gearData.originX;
        }
        else {
            d = 0.0;
        }
        this.originX = MutableStateOf.create(d);
        Double d2;
        if (gearData2 != null) {
            d2 = gearData2.originY;
        }
        else {
            d2 = 0.0;
        }
        this.originY = MutableStateOf.create(d2);
        Double d3;
        if (gearData2 != null) {
            d3 = gearData2.rotation;
        }
        else {
            d3 = 0.0;
        }
        // Rotation is saved in radians and held in degrees, so a saved π/2 (about 1.5708) becomes
        // 90.0 here. build multiplies by π/180 to go back.
        this.rotationDegrees = MutableStateOf.create(d3 * 180.0 / 3.141592653589793);
        Double d4;
        if (gearData2 != null) {
            d4 = gearData2.pitch;
        }
        else {
            d4 = 2.0;
        }
        this.pitch = MutableStateOf.create(d4);
        Integer n3;
        if (gearData2 != null) {
            n3 = gearData2.teeth;
        }
        else {
            n3 = 20;
        }
        // Teeth are held as a double. build truncates with an int cast, so 19.7 is saved as 19.
        this.teeth = MutableStateOf.create((double)n3);
        Double d5;
        if (gearData2 != null) {
            d5 = gearData2.module;
        }
        else {
            d5 = 8.0;
        }
        this.module = MutableStateOf.create(d5);
        Double d6;
        if (gearData2 != null) {
            d6 = gearData2.pressureAngle;
        }
        else {
            // This default of 0.349... radians becomes 20.0 degrees after the conversion below.
            d6 = 0.3490658503988659;
        }
        this.pressureAngle = MutableStateOf.create(d6 * 180.0 / 3.141592653589793);
        // 0 = no helix, 1 = single helix, 2 = double helix
        this.helixMode = MutableStateOf.create((gearData2 != null && gearData2.helixAngle != 0.0) ? (gearData2.doubleHelix ? 2 : 1) : 0);
        Double d7;
        // A zero saved helix angle is read as no helix, so the mode is 0 and the degree holder
        // falls back to 20. build writes 0.0 whenever the mode is 0, so that 20 reaches the data
        // only once the mode is changed.
        if (gearData2 != null && gearData2.helixAngle != 0.0) {
            d7 = gearData2.helixAngle * 180.0 / 3.141592653589793;
        }
        else {
            d7 = 20.0;
        }
        this.helixAngle = MutableStateOf.create(d7);
        Double d8;
        if (gearData2 != null) {
            d8 = gearData2.addendum;
        }
        else {
            d8 = 5.0;
        }
        this.addendum = MutableStateOf.create(d8);
        Double d9;
        if (gearData2 != null) {
            d9 = gearData2.dedendum;
        }
        else {
            d9 = 0.1;
        }
        this.dedendum = MutableStateOf.create(d9);
        Integer value;
        if (gearData2 != null) {
            value = gearData2.planeId;
        }
        else {
            // A new gear starts with no plane id.
            value = null;
        }
        this.planeId = MutableStateOf.create(value);
        Double d10;
        if (gearData2 != null) {
            d10 = gearData2.rotationOffset;
        }
        else {
            d10 = 0.0;
        }
        this.rotationOffset = MutableStateOf.create(d10 * 180.0 / 3.141592653589793);
        IntersectMode n5;
        // A missing data object or a null saved mode both give NewBody.
        if (gearData2 == null || (n5 = gearData2.intersectMode) == null) {
            n5 = IntersectMode.NewBody;
        }
        this.intersectMode = MutableStateOf.create(n5);
        // Only the reference is copied, so options keeps the list that children holds now, even if
        // children is reassigned later.
        this.options = this.children;
        // Each alias shares its holder rather than copying the value, so a value set through scale
        // is what build reads through pitch.
        this.scale = this.pitch;
        this.steps = this.teeth;
        this.offset = this.module;
        this.count = this.helixMode;
        this.depth = this.helixAngle;
        this.width = this.pressureAngle;
        this.height = this.addendum;
        this.angle = this.dedendum;
        this.spacing = this.rotationOffset;
    }
    
    @Override
    public final String getInstruction() {
        return "";
    }
    
    @Override
    public final GearData build() {
        // Every angle (pressure, helix, rotation, rotation offset) goes back to radians by π/180,
        // so 20 degrees becomes about 0.349. doubleHelix is true only for mode 2, and the helix
        // angle is sent as 0.0 when the mode is 0.
        return new GearData(this.featureId, this.name, (Expression)this.plane.getValue(), ((Number)this.originX.getValue()).doubleValue(), ((Number)this.originY.getValue()).doubleValue(), ((Number)this.pitch.getValue()).doubleValue(), (int)((Number)this.teeth.getValue()).doubleValue(), ((Number)this.module.getValue()).doubleValue(), ((Number)this.pressureAngle.getValue()).doubleValue() * 3.141592653589793 / 180.0, (((Number)this.helixMode.getValue()).intValue() == 0) ? 0.0 : (((Number)this.helixAngle.getValue()).doubleValue() * 3.141592653589793 / 180.0), ((Number)this.helixMode.getValue()).intValue() == 2, ((Number)this.addendum.getValue()).doubleValue(), ((Number)this.dedendum.getValue()).doubleValue(), (IntersectMode)this.intersectMode.getValue(), ((Number)this.rotationDegrees.getValue()).doubleValue() * 3.141592653589793 / 180.0, (Integer)this.planeId.getValue(), ((Number)this.rotationOffset.getValue()).doubleValue() * 3.141592653589793 / 180.0);
    }
}
