/*
 * Editor tool that keeps the settings of a loft feature in observable state holders and turns them
 * into a LoftFeature on request. The constructor seeds every holder from an existing feature when
 * one is given. Otherwise it uses defaults, a new id and a numbered default name. createAction
 * reads the holders back and returns null until two or more sketches are selected and, when a
 * custom shape is on, until that shape's data is present. getInstruction uses the same two-sketch
 * threshold to choose its prompt. The twist is held in degrees in the state and in radians in the
 * feature.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GuideCreator extends BaseTool {

    /**
     * The constructor seeds this state with a non-null list: either the feature's sections or the
     * shared empty list.
     */
    public final List getSketches() {
        MutableState mutableState0 = this.selectedSketches;
        return (List) mutableState0.getValue();
    }

    public final boolean isCustomShape() {
        MutableState mutableState0 = this.hasCustomShape;
        return ((Boolean) mutableState0.getValue()).booleanValue();
    }

    @Override
    public final FeatureValue createAction() {
        LoftGuide guide;
        // Mirrors getInstruction: with fewer than two sketches, no feature is built.
        if (getSketches().size() < 2) {
            return null;
        }
        // With a custom shape, the path flag chooses between a point-list guide and a point-count
        // guide. Without a custom shape, the feature gets a null guide.
        if (isCustomShape()) {
            MutableState mutableState0 = this.usesPathShape;
            Boolean boolean0 = (Boolean) mutableState0.getValue();
            if (boolean0.booleanValue()) {
                List list1 = (List) this.pointsList.getValue();
                // An empty point list counts as missing, so a path guide needs at least one point.
                if (list1.isEmpty()) {
                    list1 = null;
                }
                if (list1 == null) {
                    return null;
                }
                guide = new PointListGuide(list1);
            } else {
                Integer integer0 = (Integer) this.pointCount.getValue();
                // A count that is still null keeps the action unavailable.
                if (integer0 == null) {
                    return null;
                }
                guide = new PointCountGuide(integer0.intValue());
            }
        } else {
            guide = null;
        }
        List list2 = this.getSketches();
        MutableState mutableState1 = this.flipped;
        boolean b = ((Boolean) mutableState1.getValue()).booleanValue();
        MutableState mutableState2 = this.bodyType;
        IntersectMode intersectMode1 = (IntersectMode) mutableState2.getValue();
        MutableState mutableState3 = this.angleDegrees;
        // Converts degrees to radians. For example, 90 in the state becomes 90 × π / 180 ≈ 1.5708.
        double d = ((Number) mutableState3.getValue()).doubleValue() * 3.141592653589793 / 180.0;
        int i = this.guideId;
        String s = this.name;
        return new LoftFeature(i, s, list2, b, intersectMode1, d, guide);
    }

    @Override
    public final String getInstruction() {
        if (this.getSketches().size() < 2) {
            return "Tap an area in each of two or more sketches";
        }
        return "Pick the guide";
    }

    public GuideCreator(Editor editor0, LoftFeature loftFeature0) {
        int i;
        int i2;
        // Editing keeps the existing feature id, while creating takes a new id from the model.
        if (loftFeature0 != null) {
            i = loftFeature0.featureId;
        } else {
            i = editor0.model.nextId();
        }
        this.guideId = i;
        if (loftFeature0 != null) {
            this.name = loftFeature0.name;
        } else {
            // Counts the LoftFeature items already in the model to number the default name. The
            // check after the increment calls throwCountOverflow if the count wraps below zero.
            ArrayList arrayList0 = editor0.model.items;
            if (arrayList0.isEmpty()) {
                i2 = 0;
            } else {
                Iterator iterator0 = arrayList0.iterator();
                i2 = 0;
                while (iterator0.hasNext()) {
                    Object object0 = iterator0.next();
                    if (((FeatureValue) object0) instanceof LoftFeature) {
                        ++i2;
                        if (i2 < 0) {
                            ListBuilder.throwCountOverflow();
                        }
                    }
                }
            }  // Loft count
            // For example, with two lofts already in the model, defaultName receives 2.
            this.name = Editor.defaultName("Loft", i2);
        }
        List list1 = EmptyListHolder.EMPTY;
        // An existing feature whose sections are null also falls back to the shared empty list.
        List list0 = loftFeature0 == null ? list1 : loftFeature0.sections;
        this.selectedSketches = MutableStateOf.create((list0 == null ? list1 : list0));
        // The feature's ruled value seeds the flipped state, which createAction passes back as the
        // ruled argument.
        this.flipped = MutableStateOf.create(((Boolean)(
            loftFeature0 == null ? false : loftFeature0.ruled
        )).booleanValue());
        IntersectMode intersectMode0 = IntersectMode.NewBody;
        // A new feature, or one with no operation, starts as NewBody.
        this.bodyType = MutableStateOf.create((loftFeature0 == null || (loftFeature0.operation) == null ? intersectMode0 : loftFeature0.operation));
        // Twist is stored in radians and shown in degrees. For example, a twist of π/2 seeds 90.
        double d =
                (loftFeature0 == null ? 0D : loftFeature0.twist) * 180.0 / 3.141592653589793;
        this.angleDegrees = MutableStateOf.create(d);
        LoftGuide guide1 = loftFeature0 == null ? null : loftFeature0.guide;
        // The runtime type of the guide seeds the flags. Any guide turns the custom shape on, and
        // only a PointListGuide selects the path variant.
        this.hasCustomShape = MutableStateOf.create(guide1 != null);
        LoftGuide guide2 = loftFeature0 == null ? null : loftFeature0.guide;
        this.usesPathShape = MutableStateOf.create(guide2 instanceof PointListGuide);
        LoftGuide guide3 = loftFeature0 == null ? null : loftFeature0.guide;
        PointCountGuide countGuide = guide3 instanceof PointCountGuide ? (PointCountGuide) guide3 : null;
        // Only a PointCountGuide supplies a count. Otherwise the count starts as null, which
        // createAction treats as unset.
        this.pointCount = MutableStateOf.create((countGuide == null ? null : countGuide.count));
        LoftGuide guide4 = loftFeature0 == null ? null : loftFeature0.guide;
        PointListGuide listGuide = guide4 instanceof PointListGuide ? (PointListGuide) guide4 : null;
        List list2 = listGuide == null ? null : listGuide.points;
        // Points default to the empty list, which createAction also treats as unset.
        this.pointsList = MutableStateOf.create((list2 == null ? list1 : list2));
    }

    public final int guideId;
    public final String name;
    public final MutableState selectedSketches;
    public final MutableState flipped;
    public final MutableState bodyType;
    public final MutableState angleDegrees;
    public final MutableState hasCustomShape;
    public final MutableState usesPathShape;
    public final MutableState pointCount;
    public final MutableState pointsList;

}
