/*
 * Holds the editable form state of a joint tool, seeded from an existing joint or from defaults
 * for a new one, and turns that state back into a joint in createAction. The constructor copies
 * each joint field into its own MutableState and converts stored radians to degrees for the fields
 * that are angles for the joint's kind. createAction reads the states and converts the same fields
 * back to radians. Turn and slide limits are written out only when the kind uses them and their
 * switch is on. Each min/max pair is reordered so that the lower value is stored as the minimum.
 * The id and name are fixed at construction, even if the kind changes later.
 */
package unnamed;

import java.util.ArrayList;

public final class PickComponentsStep
extends BaseTool {
    public final SketchEditor editor;
    public final int id;
    public final String name;
    /**
     * The joint kind. It decides which values are shown in degrees and which limits apply.
     */
    public final MutableState type;
    /**
     * Holds the moving component's name. The next three states hold the fixed component, the edge
     * and the face.
     */
    public final MutableState title;
    public final MutableState subtitle;
    public final MutableState hint;
    public final MutableState caption;
    public final MutableState shape;
    /**
     * The primary value: degrees for every kind except Slide, where it is a distance.
     */
    public final MutableState angle1;
    /**
     * Shown in degrees only for Ball joints.
     */
    public final MutableState angle2;
    /**
     * Shown in degrees for Ball and Slot joints.
     */
    public final MutableState angle3;
    /**
     * Whether turn limits are enabled. The two states after it hold the limits in degrees.
     */
    public final MutableState hasAngles;
    public final MutableState startAngle;
    public final MutableState endAngle;
    /**
     * Whether slide limits are enabled. The two states after it hold the limits as distances.
     */
    public final MutableState limited;
    public final MutableState minLimit;
    public final MutableState maxLimit;
    public final MutableState turns;
    public final MutableState weight;

    public PickComponentsStep(SketchEditor sketchEditor, JointFeature jointFeature) {
        this.editor = sketchEditor;
        // Editing keeps the joint's id; a new joint takes the model's next index.
        this.id = jointFeature != null ? jointFeature.id : sketchEditor.model.nextIndex();
        String string;
        if (jointFeature != null) {
            string = jointFeature.name;
        } else {
            // A new joint's name is built from the number of joints already in the model, so with
            // two joints present, uniqueName receives "Joint" and 2.
            ArrayList values = sketchEditor.model.entries;
            int count;
            if (values.isEmpty()) {
                count = 0;
            } else {
                int size = values.size();
                count = 0;
                int n = 0;
                while (n < size) {
                    Object object = values.get(n);
                    n++;
                    // The overflow check fires only once the count passes Integer.MAX_VALUE.
                    if (object instanceof JointFeature && ++count < 0) {
                        ListUtil.throwCountOverflow();
                        throw null;
                    }
                }
            }
            string = SketchEditor.uniqueName("Joint", count);
        }
        this.name = string;
        JointKind jointType;
        if (jointFeature == null || (jointType = jointFeature.kind) == null) {
            jointType = JointKind.Turn;
        }
        this.type = MutableStateOf.of(jointType);
        String moving;
        if (jointFeature == null || (moving = jointFeature.moving) == null) {
            // Without a stored moving component, the first name in the editor's list is
            // preselected.
            moving = (String)CollectionUtil.first(this.editor.getNameList());
        }
        this.title = MutableStateOf.of(moving);
        this.subtitle = MutableStateOf.of(jointFeature != null ? jointFeature.fixed : null);
        this.hint = MutableStateOf.of(jointFeature != null ? jointFeature.edge : null);
        this.caption = MutableStateOf.of(jointFeature != null ? jointFeature.face : null);
        ScaleMode scaleMode;
        if (jointFeature == null || (scaleMode = jointFeature.axis) == null) {
            scaleMode = ScaleMode.Z;
        }
        this.shape = MutableStateOf.of(scaleMode);
        double d = 0.0;
        double d2;
        if (jointFeature != null) {
            d2 = jointFeature.value;
            // Stored radians are shown as degrees, so 1.5708 becomes 90. Slide keeps its value as
            // a distance.
            if (jointFeature.kind != JointKind.Slide) {
                d2 = d2 * 180.0 / 3.141592653589793;
            }
        } else {
            d2 = 0.0;
        }
        this.angle1 = MutableStateOf.of(d2);
        double d3;
        if (jointFeature != null) {
            d3 = jointFeature.value2;
            if (jointFeature.kind == JointKind.Ball) {
                d3 = d3 * 180.0 / 3.141592653589793;
            }
        } else {
            d3 = 0.0;
        }
        this.angle2 = MutableStateOf.of(d3);
        double d4;
        if (jointFeature != null) {
            d4 = jointFeature.value3;
            JointKind kind = jointFeature.kind;
            if (kind == JointKind.Ball || kind == JointKind.Slot) {
                d4 = d4 * 180.0 / 3.141592653589793;
            }
        } else {
            d4 = 0.0;
        }
        this.angle3 = MutableStateOf.of(d4);
        // Turn limits count as enabled when either bound is stored. Missing bounds default to -90
        // and 90 degrees.
        boolean bl = (jointFeature != null ? jointFeature.turnMin : null) != null || (jointFeature != null ? jointFeature.turnMax : null) != null;
        this.hasAngles = MutableStateOf.of(bl);
        Number turnMin;
        double d5;
        if (jointFeature != null && (turnMin = jointFeature.turnMin) != null) {
            d5 = turnMin.doubleValue() * 180.0 / 3.141592653589793;
        } else {
            d5 = -90.0;
        }
        this.startAngle = MutableStateOf.of(d5);
        Number turnMax;
        double d6;
        if (jointFeature != null && (turnMax = jointFeature.turnMax) != null) {
            d6 = turnMax.doubleValue() * 180.0 / 3.141592653589793;
        } else {
            d6 = 90.0;
        }
        this.endAngle = MutableStateOf.of(d6);
        // Slide limits count as enabled when either bound is stored. A missing minimum defaults to
        // 0 and a missing maximum to 50.
        bl = (jointFeature != null ? jointFeature.slideMin : null) != null || (jointFeature != null ? jointFeature.slideMax : null) != null;
        this.limited = MutableStateOf.of(bl);
        if (jointFeature != null) {
            Double slideMin = jointFeature.slideMin;
            if (slideMin != null) {
                d = slideMin;
            }
        }
        this.minLimit = MutableStateOf.of(d);
        Double slideMax;
        double d7;
        if (jointFeature != null && (slideMax = jointFeature.slideMax) != null) {
            d7 = slideMax;
        } else {
            d7 = 50.0;
        }
        this.maxLimit = MutableStateOf.of(d7);
        this.turns = MutableStateOf.of(jointFeature != null ? jointFeature.linkedTo : null);
        this.weight = MutableStateOf.of(jointFeature != null ? jointFeature.ratio : null);
    }

    @Override
    public Identifiable createAction() {
        boolean bl = this.getType() == JointKind.Ball;
        JointKind jointType = this.getType();
        String string2 = (String)this.title.getValue();
        String string3 = (String)this.subtitle.getValue();
        String string4 = (String)this.hint.getValue();
        String string5 = (String)this.caption.getValue();
        ScaleMode scaleMode = (ScaleMode)this.shape.getValue();
        MutableState mutableState = this.angle1;
        // Mirrors the constructor by turning degrees back into radians, so 90 becomes 1.5708,
        // except for Slide.
        double d = this.getType() == JointKind.Slide ? ((Number)mutableState.getValue()).doubleValue() : ((Number)mutableState.getValue()).doubleValue() * 3.141592653589793 / 180.0;
        double d2 = this.getAngle2();
        if (bl) {
            d2 = d2 * 3.141592653589793 / 180.0;
        }
        double d3;
        // Angle3 is converted for Slot and Ball, matching the constructor's rule.
        if (this.getType() == JointKind.Slot) {
            d3 = this.getAngle3() * 3.141592653589793 / 180.0;
        } else {
            double angle3Value = this.getAngle3();
            d3 = bl ? angle3Value * 3.141592653589793 / 180.0 : angle3Value;
        }
        // Turn limits are written for every kind except Rigid and Slide, and only with their
        // switch on. The order is normalised, so entries of 60 and -30 store -30° and 60° in
        // radians.
        Double d4 = this.hasSpan() && this.hasAngleRange() ? Double.valueOf(Math.min(this.getStartAngle(), this.getEndAngle()) * 3.141592653589793 / 180.0) : null;
        Double d5 = this.hasSpan() && this.hasAngleRange() ? Double.valueOf(Math.max(this.getStartAngle(), this.getEndAngle()) * 3.141592653589793 / 180.0) : null;
        // Slide limits apply to Slide, TurnSlide, Planar and Slot joints, again with min and max
        // put in order.
        Double d6 = this.usesSlide() && this.isLimited() ? Double.valueOf(Math.min(this.getMinLimit(), this.getMaxLimit())) : null;
        Double d7 = this.usesSlide() && this.isLimited() ? Double.valueOf(Math.max(this.getMinLimit(), this.getMaxLimit())) : null;
        Integer n2 = (Integer)this.turns.getValue();
        // The linked index is kept only for Turn joints, while the ratio is passed for every kind.
        Integer n3 = this.getType() == JointKind.Turn ? n2 : null;
        Double d8 = (Double)this.weight.getValue();
        return new JointFeature(this.id, this.name, jointType, string2, string3, string4, string5, null, scaleMode, d, d2, d3, d4, d5, d6, d7, n3, d8);
    }

    @Override
    public String getInstruction() {
        return "Pick the components";
    }

    public final JointKind getType() {
        return (JointKind)this.type.getValue();
    }

    public final boolean isLimited() {
        return (Boolean)this.limited.getValue();
    }

    public final double getMaxLimit() {
        return ((Number)this.maxLimit.getValue()).doubleValue();
    }

    public final double getMinLimit() {
        return ((Number)this.minLimit.getValue()).doubleValue();
    }

    public final boolean usesSlide() {
        if (this.getType() != JointKind.Slide && this.getType() != JointKind.TurnSlide && this.getType() != JointKind.Planar && this.getType() != JointKind.Slot) {
            return false;
        }
        return true;
    }

    public final boolean hasAngleRange() {
        return (Boolean)this.hasAngles.getValue();
    }

    public final double getEndAngle() {
        return ((Number)this.endAngle.getValue()).doubleValue();
    }

    public final double getStartAngle() {
        return ((Number)this.startAngle.getValue()).doubleValue();
    }

    public final boolean hasSpan() {
        boolean bl = this.getType() != JointKind.Rigid && this.getType() != JointKind.Slide;
        return bl;
    }

    public final double getAngle2() {
        return ((Number)this.angle2.getValue()).doubleValue();
    }

    public final double getAngle3() {
        return ((Number)this.angle3.getValue()).doubleValue();
    }
}
