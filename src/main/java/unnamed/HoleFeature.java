/*
 * Builds the editable state for a hole, either from an existing HoleSpec or from defaults. Each
 * parameter lives in its own StateHolder2. createAction reads them back into a new HoleSpec, or
 * returns null while no sketch id is set. applyStandard overwrites several of these states with
 * values looked up in the HoleStandards tables. For each field it overwrites, it also drops the
 * matching key from the inherited gesture map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HoleFeature extends SelectionTool {
    public final Editor sketchContext;
    public final int holeId;
    public final String holeName;
    public final StateHolder2 sketchIdState;
    public final StateHolder2 diameterState;
    public final StateHolder2 depthState;
    public final StateHolder2 throughHoleState;
    public final StateHolder2 holeTypeState;
    public final StateHolder2 counterboreDiameterState;
    public final StateHolder2 counterboreDepthState;
    public final StateHolder2 holeStandardState;
    public final StateHolder2 holeSizeState;

    public HoleFeature(Editor editor, HoleSpec holeSpec) {
        this.sketchContext = editor;
        // An existing spec keeps its id. A new hole takes the next id from the sketch.
        this.holeId = holeSpec != null ? holeSpec.holeId : editor.sketch.nextId();
        String name;
        if (holeSpec == null || (name = holeSpec.holeName) == null) {
            // Count the holes already in the sketch to number the new one
            ArrayList sketchItems = editor.sketch.items;
            int holeCount = 0;
            if (!sketchItems.isEmpty()) {
                int size = sketchItems.size();
                int index = 0;
                while (index < size) {
                    Object item = sketchItems.get(index);
                    index++;
                    // The pre-increment check traps int wraparound: once the count overflows to a
                    // negative value, throwOverflow runs. For example, two HoleSpec items already
                    // in the sketch pass 2 to uniqueName.
                    if (item instanceof HoleSpec && ++holeCount < 0) {
                        Counters.throwOverflow();
                        throw null;
                    }
                }
            }
            name = Editor.uniqueName("Hole", holeCount);
        }
        this.holeName = name;
        Integer sketchId;
        if (holeSpec != null) {
            sketchId = Integer.valueOf(holeSpec.entityId);
        } else {
            // Without a spec, the sketch id comes from the SketchSnapshot returned by dn.b0. It
            // stays null if that returns null, which later makes createAction return null.
            SketchSnapshot firstSketch = (SketchSnapshot) dn.b0(editor.getSketches());
            sketchId = firstSketch != null ? Integer.valueOf(firstSketch.id) : null;
        }
        this.sketchIdState = NodeInvalidator.mutableStateOf(sketchId);
        // With a spec, diameterState is filled from holeSpec.depth and depthState from
        // holeSpec.topDiameter. createAction passes them back in the same constructor positions.
        // New holes default to 3.0 and 10.0.
        this.diameterState = NodeInvalidator.mutableStateOf(holeSpec != null ? Double.valueOf(holeSpec.depth) : Double.valueOf(3.0d));
        this.depthState = NodeInvalidator.mutableStateOf(holeSpec != null ? Double.valueOf(holeSpec.topDiameter) : Double.valueOf(10.0d));
        // The flag compares the stored topDiameter with 0.0. This matches createAction, which
        // writes 0.0 when the through-hole flag is set.
        this.throughHoleState = NodeInvalidator.mutableStateOf(Boolean.valueOf(Tag.equalsValue(holeSpec != null ? Double.valueOf(holeSpec.topDiameter) : null, 0.0d)));
        HoleType holeType;
        if (holeSpec == null || (holeType = holeSpec.holeType) == null) {
            holeType = HoleType.Simple;
        }
        this.holeTypeState = NodeInvalidator.mutableStateOf(holeType);
        // Counterbore values default to 6.0 for the diameter and 3.0 for the depth.
        this.counterboreDiameterState = NodeInvalidator.mutableStateOf(holeSpec != null ? Double.valueOf(holeSpec.counterboreDiameter) : Double.valueOf(6.0d));
        this.counterboreDepthState = NodeInvalidator.mutableStateOf(holeSpec != null ? Double.valueOf(holeSpec.counterboreDepth) : Double.valueOf(3.0d));
        // The standard and size are recovered from the stored depth, because applyStandard writes
        // the table value into diameterState. "M3" is used when nothing matches.
        de1 findByDiameter = holeSpec != null ? HoleStandards.findByDiameter(holeSpec.depth) : null;
        this.holeStandardState = NodeInvalidator.mutableStateOf(findByDiameter != null ? (HoleStandard) findByDiameter.e : null);
        String size;
        if (findByDiameter == null || (size = (String) findByDiameter.f) == null) {
            size = "M3";
        }
        this.holeSizeState = NodeInvalidator.mutableStateOf(size);
        List list = holeSpec != null ? holeSpec.items : null;
        // The items fall back to x70.e when there is no spec or its list is null.
        this.items.setValue(list == null ? x70.e : list);
    }

    @Override // unnamed.SelectionTool
    public final FeatureValue createAction() {
        Integer num = (Integer) this.sketchIdState.getValue();
        if (num == null) {
            return null;
        }
        num.intValue();
        // The unboxing casts assume each state still holds the type it was created with: Number
        // for the measurements, Boolean for the flag.
        double doubleValue = ((Number) this.diameterState.getValue()).doubleValue();
        // A through hole always stores topDiameter as 0.0, whatever depthState holds.
        double doubleValue2 = ((Boolean) this.throughHoleState.getValue()).booleanValue() ? 0.0d : ((Number) this.depthState.getValue()).doubleValue();
        HoleType holeType = getHoleType();
        double doubleValue3 = ((Number) this.counterboreDiameterState.getValue()).doubleValue();
        double doubleValue4 = ((Number) this.counterboreDepthState.getValue()).doubleValue();
        List items = getItems();
        int i = this.holeId;
        String str = this.holeName;
        return new HoleSpec(i, str, num.intValue(), doubleValue, doubleValue2, holeType, doubleValue3, doubleValue4, items);
    }

    @Override // unnamed.SelectionTool
    public final String getInstruction() {
        return "Draw points with the Point tool in a sketch first";
    }

    public final HoleType getHoleType() {
        return (HoleType) this.holeTypeState.getValue();
    }

    public final void applyStandard(HoleStandard holeStandard, String str) {
        Number insertHole;
        // The getClass call throws NullPointerException on a null size before any state is
        // touched.
        str.getClass();
        // The standard and size are stored even when holeStandard is null. A null standard changes
        // nothing else. The states are also already set if a later branch reaches Log3.fail.
        this.holeStandardState.setValue(holeStandard);
        this.holeSizeState.setValue(str);
        if (holeStandard != null) {
            List list = HoleStandards.standards;
            double d;
            int ordinal = holeStandard.ordinal();
            // Ordinal 0 takes the first value of the firstPairs entry for str, ordinal 1 reads
            // firstDiameters and ordinal 2 reads secondDiameters. Any other ordinal calls
            // Log3.fail and returns before diameterState is written.
            if (ordinal == 0) {
                d = ((Number) ((de1) s11.T(str, HoleStandards.firstPairs)).e).doubleValue();
            } else if (ordinal == 1) {
                d = ((Number) s11.T(str, HoleStandards.firstDiameters)).doubleValue();
            } else if (ordinal != 2) {
                Log3.fail();
                return;
            } else {
                d = ((Number) s11.T(str, HoleStandards.secondDiameters)).doubleValue();
            }
            this.diameterState.setValue(Double.valueOf(d));
            java.util.Map expressionMap = this.gesture;
            // Removing the "diameter" key keeps the map from holding an entry for the field just
            // overwritten from the table.
            expressionMap.remove("diameter");
            if (holeStandard == HoleStandard.Insert) {
                // Only Insert supplies a depth, taken from the second value of the same firstPairs
                // entry. Writing it also clears the through-hole flag, so createAction will store
                // this depth instead of 0.0.
                insertHole = (Double) ((de1) s11.T(str, HoleStandards.firstPairs)).f;
            } else {
                insertHole = null;
            }
            if (insertHole != null) {
                double doubleValue = insertHole.doubleValue();
                this.depthState.setValue(Double.valueOf(doubleValue));
                this.throughHoleState.setValue(Boolean.FALSE);
                expressionMap.remove("depth");
            }
            if (holeStandard == HoleStandard.Clearance) {
                de1 pair = null;
                // Hole type ordinal 0 leaves both counterbore values unchanged. Ordinal 1 takes
                // the diameter and depth from clearancePairs. Ordinal 2 takes only the diameter
                // from clearanceValues and pairs it with 0.0.
                int holeTypeOrdinal = getHoleType().ordinal();
                if (holeTypeOrdinal != 0) {
                    if (holeTypeOrdinal == 1) {
                        pair = (de1) s11.T(str, HoleStandards.clearancePairs);
                    } else if (holeTypeOrdinal == 2) {
                        pair = new de1(s11.T(str, HoleStandards.clearanceValues), Double.valueOf(0.0d));
                    } else {
                        Log3.fail();
                        return;
                    }
                }
                if (pair != null) {
                    double doubleValue2 = ((Number) pair.e).doubleValue();
                    double doubleValue3 = ((Number) pair.f).doubleValue();
                    this.counterboreDiameterState.setValue(Double.valueOf(doubleValue2));
                    expressionMap.remove("topDiameter");
                    // The counterbore depth and its "topDepth" key are changed only for the
                    // Counterbore type. Other types keep their current depth even when the pair
                    // carries one.
                    if (getHoleType() == HoleType.Counterbore) {
                        this.counterboreDepthState.setValue(Double.valueOf(doubleValue3));
                        expressionMap.remove("topDepth");
                    }
                }
            }
        }
    }
}
