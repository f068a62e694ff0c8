/*
 * Holds editable state for a move or scale tool, seeded from an existing MoveFeature or from
 * defaults, and builds a MoveFeature from it. The constructor puts each value in a holder from
 * NodeInvalidator.create, converting the angle from radians to degrees, and hands existing bodies
 * to the base class. build converts the angle back. Depending on isUniform, it either uses
 * scaleFactor for all three axes or reads the y and z holders separately.
 */
package unnamed;

import java.util.ArrayList;

public final class MoveScaleToolState extends FeatureToolState {
    public final StateHolder2 angleDegrees;
    public final boolean isScale;
    public final StateHolder2 isUniform;
    public final String name;
    public final StateHolder2 offsetX;
    public final StateHolder2 offsetY;
    public final StateHolder2 offsetZ;
    public final StateHolder2 rotationAxis;
    public final StateHolder2 scaleFactor;
    public final StateHolder2 scaleY;
    public final StateHolder2 scaleZ;
    public final StateHolder2 isClockwise;

    public MoveScaleToolState(Editor editor, MoveFeature moveFeature, boolean isScale) {
        super(editor, moveFeature);
        String name;
        this.isScale = isScale;
        // A default name is used when there is no feature or its name is null. The count covers
        // MoveFeature shapes for both prefixes, so three of them give defaultName("Scale", 3) in
        // scale mode.
        if (moveFeature == null || (name = moveFeature.name) == null) {
            String prefix = isScale ? "Scale" : "Move";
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
                    // ++count < 0 is true only if the count wraps past Integer.MAX_VALUE, in which
                    // case rh.L() runs and null is thrown.
                    if (shape instanceof MoveFeature && ++count < 0) {
                        rh.L();
                        throw null;
                    }
                }
            }
            name = Editor.defaultName(prefix, count);
        }
        this.name = name;
        this.offsetX = NodeInvalidator.create(Double.valueOf(moveFeature != null ? moveFeature.dx : 0.0d));
        this.offsetY = NodeInvalidator.create(Double.valueOf(moveFeature != null ? moveFeature.dy : 0.0d));
        this.offsetZ = NodeInvalidator.create(Double.valueOf(moveFeature != null ? moveFeature.dz : 0.0d));
        ScaleMode axis;
        if (moveFeature == null || (axis = moveFeature.axis) == null) {
            axis = ScaleMode.UNIFORM;
        }
        this.rotationAxis = NodeInvalidator.create(axis);
        // Kept in degrees: a feature angle of 3.141592653589793 / 2 becomes 90.0, and no feature
        // gives 0.
        this.angleDegrees = NodeInvalidator.create(Double.valueOf(((moveFeature != null ? moveFeature.angle : 0.0d) * 180.0d) / 3.141592653589793d));
        // isClockwise holds the feature's copy flag and is written back in the same argument
        // position by build.
        this.isClockwise = NodeInvalidator.create(Boolean.valueOf(moveFeature != null ? moveFeature.copy : false));
        this.scaleFactor = NodeInvalidator.create(Double.valueOf(moveFeature != null ? moveFeature.sx : 1.0d));
        this.scaleY = NodeInvalidator.create(Double.valueOf(moveFeature != null ? moveFeature.sy : 1.0d));
        this.scaleZ = NodeInvalidator.create(Double.valueOf(moveFeature != null ? moveFeature.sz : 1.0d));
        // Uniform starts true with no feature, and otherwise only when sx, sy and sz are exactly
        // equal: 2, 2, 2 is uniform but 2, 2, 3 is not.
        Boolean uniform = Boolean.valueOf(moveFeature != null ? moveFeature.sx == moveFeature.sy && moveFeature.sy == moveFeature.sz : true);
        this.isUniform = NodeInvalidator.create(uniform);
        // Selected bodies are set only from an existing feature; a new tool keeps what the base
        // class starts with.
        if (moveFeature != null) {
            setSelectedBodies(moveFeature.bodies);
        }
    }

    @Override
    public final FeatureValue build() {
        // When uniform, scaleFactor fills sx, sy and sz, so values left in scaleY and scaleZ are
        // ignored. In both branches the angle goes back to radians, so 90 becomes about 1.5708.
        if (((Boolean) this.isUniform.getValue()).booleanValue()) {
            return new MoveFeature(this.id, this.name, getSelectedBodies(), ((Number) this.offsetX.getValue()).doubleValue(), ((Number) this.offsetY.getValue()).doubleValue(), ((Number) this.offsetZ.getValue()).doubleValue(), (ScaleMode) this.rotationAxis.getValue(), (((Number) this.angleDegrees.getValue()).doubleValue() * 3.141592653589793d) / 180.0d, ((Boolean) this.isClockwise.getValue()).booleanValue(), getScale(), getScale(), getScale());
        }
        return new MoveFeature(this.id, this.name, getSelectedBodies(), ((Number) this.offsetX.getValue()).doubleValue(), ((Number) this.offsetY.getValue()).doubleValue(), ((Number) this.offsetZ.getValue()).doubleValue(), (ScaleMode) this.rotationAxis.getValue(), (((Number) this.angleDegrees.getValue()).doubleValue() * 3.141592653589793d) / 180.0d, ((Boolean) this.isClockwise.getValue()).booleanValue(), getScale(), ((Number) this.scaleY.getValue()).doubleValue(), ((Number) this.scaleZ.getValue()).doubleValue());
    }

    /**
     * Supplies sx in both branches of build and all three scales when uniform.
     */
    public final double getScale() {
        return ((Number) this.scaleFactor.getValue()).doubleValue();
    }
}
