/*
 * Editing state for an extrude step: the constructor seeds observable StateHolder fields from an
 * existing ExtrudeFeature or from defaults, and createResult reads them back to build a new
 * ExtrudeFeature. Depth is kept as a total distance plus a direction, which createResult splits
 * into up and down depths. Regions, mode, profile id and bodies come from PatchBase through its
 * setters and getters. createResult returns null until there is a profile id or a face id and, on
 * every path, the inputs that path needs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExtrudeTool extends PatchBase {

    public final String name;
    public final StateHolder distance;
    public final StateHolder otherDistance;
    public final StateHolder direction;
    public final StateHolder angle;
    public final StateHolder hasFaceRef;
    public final StateHolder face;
    public final StateHolder bodyKind;
    public final StateHolder tapered;
    public final StateHolder reversed;
    public final StateHolder taper;
    public final StateHolder hasDraft;
    public final StateHolder draftAngle;
    public final StateHolder midplane;
    public final StateHolder faceId;

    public ExtrudeTool(Editor context, ExtrudeFeature existing) {
        super(context, existing);
        String name;
        // A name is generated only for a new tool or for an existing feature without one: the
        // ExtrudeFeatures already in the document are counted and one is added, so with two
        // present the count passed to concat is 3.
        if (existing == null || (name = existing.name) == null) {
            ArrayList features = context.document.features;
            int count = 0;
            if (!features.isEmpty()) {
                int size = features.size();
                for (int index = 0; index < size; index++) {
                    Object feature = features.get(index);
                    // The pre-increment check reports an overflow if the counter wraps past
                    // Integer.MAX_VALUE.
                    if (feature instanceof ExtrudeFeature && ++count < 0) {
                        CollectionErrors.throwCountOverflow();
                        throw null;
                    }
                }
            }
            name = StringUtil.concat("Extrude ", count + 1);
        }
        this.name = name;
        // Both distances start at 10.0; for an existing feature the block at the end of the
        // constructor overwrites them to match the stored depths.
        double defaultDepth = 10.0;
        this.distance = MutableStateOf.of(defaultDepth);
        this.otherDistance = MutableStateOf.of(defaultDepth);
        this.direction = MutableStateOf.of(CurveSymmetry.OneSide);
        // The feature stores the angle in radians while the state holds degrees, which
        // createResult converts back; for example π/4 becomes 45.0.
        this.angle = MutableStateOf.of((existing != null ? existing.angle : 0.0) * 180.0 / Math.PI);
        this.hasFaceRef = MutableStateOf.of((existing != null ? existing.face : null) != null);
        this.face = MutableStateOf.of(existing != null ? existing.face : null);
        this.bodyKind = MutableStateOf.of(TextAlign2.instance);
        this.tapered = MutableStateOf.of(existing != null ? existing.tapered : false);
        // Reversed is set only for a tapered feature whose stored distance is negative, which
        // matches the -1.0 depth that createResult writes for a reversed one-sided tapered
        // extrude.
        this.reversed = MutableStateOf.of(existing != null && existing.tapered && existing.distance < 0.0);
        this.taper = MutableStateOf.of(existing != null ? existing.taper : 0.0);
        // The draft toggle is on only for a positive stored draft angle; otherwise draftAngle
        // starts at 1.0, so switching the draft on gives a non-zero value.
        this.hasDraft = MutableStateOf.of((existing != null ? existing.draftAngle : 0.0) > 0.0);
        this.draftAngle = MutableStateOf.of(existing != null && existing.draftAngle > 0.0 ? existing.draftAngle : 1.0);
        this.midplane = MutableStateOf.of(existing != null ? existing.midplane : false);
        this.faceId = MutableStateOf.of(existing != null ? existing.faceId : null);
        if (existing != null) {
            double other = existing.otherDistance;
            double main = existing.distance;
            // The feature's id becomes the profile id only when the feature has no face id.
            if (existing.faceId == null) setProfileId(existing.id);
            setRegions(existing.regions);
            setMode(existing.mode);
            // Direction is worked out from the stored depths: other 0 means one side at main;
            // equal depths mean symmetric with the total doubled, so 5 and 5 give 10; any other
            // pair means two sides keeping both values. createResult reverses this split.
            if (other == 0.0) {
                this.distance.setValue(main);
            } else if (main == other) {
                this.direction.setValue(CurveSymmetry.Symmetric);
                this.distance.setValue(main * 2);
            } else {
                this.direction.setValue(CurveSymmetry.TwoSides);
                this.distance.setValue(main);
                this.otherDistance.setValue(other);
            }
        }
    }

    public final CurveSymmetry getDirection() { return (CurveSymmetry) direction.getValue(); }
    public final double getDistance() { return ((Number) distance.getValue()).doubleValue(); }
    public final String getFaceId() { return (String) faceId.getValue(); }
    public final double getTaper() { return ((Number) taper.getValue()).doubleValue(); }
    public final boolean isMidplane() { return (Boolean) midplane.getValue(); }
    public final boolean hasDraft() { return (Boolean) hasDraft.getValue(); }
    public final boolean hasFace() { return (Boolean) hasFaceRef.getValue(); }

    @Override
    public final String getHint() {
        // The hint moves on to picking a stop face once a region or a face id exists.
        return getRegions().isEmpty() && getFaceId() == null
            ? "Tap an area of a sketch or a flat face"
            : "Tap the face to go up to";
    }

    @Override
    public final FeatureValue createResult() {
        Integer startFaceId = getProfileId();
        ExtrudeFeature result;
        if (startFaceId != null || getFaceId() != null) {
            // Without a profile id, -1 is passed as the start.
            int start = startFaceId != null ? startFaceId : -1;
            // A midplane extrude without a face id always makes a new body, with
            // TextAlign2.instance in place of regions and with no angle, draft or bodies.
            if (isMidplane() && getFaceId() == null) {
                ValuePair depths;
                // Ordinals 0, 1 and 2 give depths of (d, 0), (d/2, d/2) and (d, other); for
                // example ordinal 1 with distance 10 gives 5 up and 5 down. Any other ordinal logs
                // a failure and returns null.
                switch (getDirection().ordinal()) {
                    case 0:
                        depths = new ValuePair(getDistance(), 0.0);
                        break;
                    case 1:
                        depths = new ValuePair(getDistance() / 2.0, getDistance() / 2.0);
                        break;
                    case 2:
                        depths = new ValuePair(getDistance(), ((Number) otherDistance.getValue()).doubleValue());
                        break;
                    default:
                        Log3.fail();
                        return null;
                }
                double up = ((Number) depths.first).doubleValue();
                double down = ((Number) depths.second).doubleValue();
                result = new ExtrudeFeature(id, name, start, TextAlign2.instance, up, down, IntersectMode.NewBody, 0.0, null, false, getTaper(), 0.0, null, 0x5B80);
            } else if (!getRegions().isEmpty() || hasDraft() || getFaceId() != null) {
                double extra = ((Number) angle.getValue()).doubleValue();
                double angleRad = extra * Math.PI / 180.0;
                // The draft angle is passed without unit conversion, and as 0.0 when the draft
                // toggle is off.
                double draftRad = hasDraft() ? ((Number) draftAngle.getValue()).doubleValue() : 0.0;
                if ((Boolean) tapered.getValue()) {
                    // Tapered extrudes carry only unit depths: one side gives (1, 0), or (-1, 0)
                    // when reversed, and any other direction gives (1, 1).
                    ValuePair depths = getDirection() == CurveSymmetry.OneSide
                        ? ((Boolean) reversed.getValue()) ? new ValuePair(-1.0, 0.0) : new ValuePair(1.0, 0.0)
                        : new ValuePair(1.0, 1.0);
                    double up = ((Number) depths.first).doubleValue();
                    double down = ((Number) depths.second).doubleValue();
                    List entities = getRegions();
                    IntersectMode mode = getMode();
                    double ratio = getTaper();
                    List asm = getBodies();
                    result = new ExtrudeFeature(id, name, start, entities, up, down, mode, angleRad, null, true, ratio, draftRad, asm, 0x6000);
                } else {
                    ValuePair depths;
                    // Without a stop face, the depths follow the same ordinal mapping as the
                    // midplane branch.
                    if (!hasFace()) {
                        switch (getDirection().ordinal()) {
                            case 0:
                                depths = new ValuePair(getDistance(), 0.0);
                                break;
                            case 1:
                                depths = new ValuePair(getDistance() / 2.0, getDistance() / 2.0);
                                break;
                            case 2:
                                depths = new ValuePair(getDistance(), ((Number) otherDistance.getValue()).doubleValue());
                                break;
                            default:
                                Log3.fail();
                                return null;
                        }
                        double up = ((Number) depths.first).doubleValue();
                        double down = ((Number) depths.second).doubleValue();
                        List entities = getRegions();
                        IntersectMode mode = getMode();
                        double ratio = getTaper();
                        List asm = getBodies();
                        result = new ExtrudeFeature(id, name, start, entities, up, down, mode, angleRad, null, false, ratio, draftRad, asm, 0x6000);
                    } else {
                        // With a stop face, both depths are 0 and the face expression bounds the
                        // extrude; while no expression is set, the result stays null.
                        Expression stop = (Expression) face.getValue();
                        result = stop == null ? null : new ExtrudeFeature(id, name, start, getRegions(), 0.0, 0.0, getMode(), angleRad, stop, false, getTaper(), draftRad, getBodies(), 0x6000);
                    }
                }
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        if (result == null) return null;
        // A set face id takes precedence, and the result is rebuilt through copyWith with zeroed
        // values and that face id.
        if (getFaceId() != null) return ExtrudeFeature.copyWith(result, 0.0, 0.0, 0.0, 0.0, 0.0, getFaceId(), 0x3FF7);
        return result;
    }
}
