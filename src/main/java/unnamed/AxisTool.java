/*
 * Holds the editable state of one axis feature and turns it into an AxisDefinition. The
 * constructor seeds each observable state holder from an existing definition when there is one,
 * and from defaults otherwise. It keeps that definition's id and name. build reads the current
 * holders and returns a definition only when the selected mode has the input it needs, and null
 * otherwise. hint gives the tap instruction that matches the selected mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tool that defines an axis. */
public final class AxisTool extends SelectionTool {
    public final String label;
    public final int index;

    public final StateHolder2 offsetX;
    public final StateHolder2 offsetY;
    public final StateHolder2 offsetZ;
    public final StateHolder2 scale;
    public final StateHolder2 mode;
    public final StateHolder2 unit;
    public final StateHolder2 customText;
    public final StateHolder2 points;

    /**
     * When editing, the existing id is kept; only a new axis draws a fresh id from the store.
     */
    public AxisTool(Editor owner, AxisDefinition original) {
        if (original != null) {
            index = original.id;
        } else {
            index = owner.store.nextId();
        }
        String name;
        // A stored name wins; a new axis, or one whose stored name is null, gets a numbered
        // default label instead.
        if (original == null || (name = original.name) == null) {
            // Counts the existing axes to number the default label.
            ArrayList items = owner.store.items;
            int count = 0;
            if (!items.isEmpty()) {
                int size = items.size();
                int i = 0;
                while (i < size) {
                    Object item = items.get(i);
                    i++;
                    // Only AxisDefinition items are counted, so a store with three items of which
                    // two are axes numbers the label with 2. If the count wraps past
                    // Integer.MAX_VALUE, the helper throws rather than passing a negative number
                    // on.
                    if (item instanceof AxisDefinition && ++count < 0) {
                        CollectionChecks.throwCountOverflow();
                        throw null;
                    }
                }
            }
            name = Editor.numberedName("Axis", count);
        }
        label = name;
        // A new axis starts from neutral values: offsets 0.0, scale Z, mode Fixed, no unit or
        // custom text, and an empty point list. Scale, mode and points also fall back to these
        // values when the stored value is null.
        offsetX = NodeInvalidator.mutableStateOf(original != null ? original.offsetX : 0.0);
        offsetY = NodeInvalidator.mutableStateOf(original != null ? original.offsetY : 0.0);
        offsetZ = NodeInvalidator.mutableStateOf(original != null ? original.offsetZ : 0.0);
        scale = NodeInvalidator.mutableStateOf(original != null
                ? original.scale != null ? original.scale :
                ScaleMode.Z : ScaleMode.Z);
        mode = NodeInvalidator.mutableStateOf(original != null
                ? original.mode != null ? original.mode :
                AxisMode.Fixed : AxisMode.Fixed);
        unit = NodeInvalidator.mutableStateOf(original != null ? original.unit : null);
        customText = NodeInvalidator.mutableStateOf(
                original != null ? original.customText : null);
        points = NodeInvalidator.mutableStateOf(
                original != null ? original.points != null ?
                        original.points
                        :
                        TextAlign2.EMPTY
                        : TextAlign2.EMPTY);
    }

    /**
     * Dispatches on the mode's ordinal. Ordinal 0 always yields a definition, with null in the
     * mode slot; 1 needs a unit; 2 needs custom text or a unit; 3 needs at least two points. A
     * missing requirement falls through to the final null, so the caller gets null while the axis
     * is incomplete.
     */
    @Override
    public final FeatureValue build() {
        switch (getMode().ordinal()) {
            case 0:
                return new AxisDefinition(index, label,
                        getOffsetX(), getOffsetY(), getOffsetZ(),
                        (ScaleMode) scale.getValue(), null, null, null, null, 960);
            case 1:
                String un = getUnit();
                if (un != null) return new AxisDefinition(index, label,
                        getOffsetX(), getOffsetY(), getOffsetZ(),
                        (ScaleMode) scale.getValue(), getMode(), un, null, null, 768);
                break;
            case 2:
                String cus = ((String) customText.getValue());
                if (cus != null || getUnit() != null) return
                        new AxisDefinition(index, label,
                                getOffsetX(), getOffsetY(), getOffsetZ(),
                                (ScaleMode) scale.getValue(), getMode(), getUnit(),
                                cus, null, 512);
                break;
            case 3:
                List pts = (List) points.getValue();
                // For example, one tapped point gives size 1 and null; a second point makes the
                // definition buildable.
                if (pts.size() >= 2) return
                        new AxisDefinition(index, label,
                                getOffsetX(), getOffsetY(), getOffsetZ(),
                                (ScaleMode) scale.getValue(), getMode(), null, null,
                                (List) points.getValue(), 384);
                break;
            default:
                Log3.unreachable();
                break;
        }
        return null;
    }

    /**
     * Ordinal 1 asks for a straight edge and 2 for a cylinder face or round edge; every other
     * mode, including 0 and 3, asks for two corners or round edges.
     */
    @Override
    public final String hint() {
        return switch (getMode().ordinal()) {
            case 1 -> "Tap a straight edge";
            case 2 -> "Tap a cylinder's face or a round edge";
            default -> "Tap two corners or round edges";
        };
    }

    public final String getUnit() {
        return (String) unit.getValue();
    }

    /**
     * Reads the mode through its state holder on every call, so build and hint see changes made
     * after construction.
     */
    public final AxisMode getMode() {
        return (AxisMode) mode.getValue();
    }

    /**
     * The offset holders hold a Number that is converted to double here; a new axis reads back
     * 0.0.
     */
    public final double getOffsetX() {
        return ((Number) offsetX.getValue()).doubleValue();
    }

    public final double getOffsetY() {
        return ((Number) offsetY.getValue()).doubleValue();
    }

    public final double getOffsetZ() {
        return ((Number) offsetZ.getValue()).doubleValue();
    }
}
