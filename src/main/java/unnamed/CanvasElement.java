/*
 * Holds the editable state for a canvas feature. The constructor seeds observable states from an
 * existing CanvasFeature, or from defaults when none is given. createAction reads those states
 * back into a new CanvasFeature. Rotation and opacity are held in editing units (degrees and
 * percent) and turned back into radians and a fraction on the way out, so the two conversions must
 * stay inverse.
 */
package unnamed;

import java.util.List;

public final class CanvasElement extends SelectionTool {
    public final byte[] data;
    public final int id;
    public String title;
    public double scale;
    public List items2;
    public final StateHolder2 paint;
    public final StateHolder2 width;
    public final StateHolder2 offsetX;
    public final StateHolder2 offsetY;
    public final StateHolder2 rotationRadians;
    public final StateHolder2 opacity;

    public CanvasElement(Editor editor, CanvasFeature item, byte[] data) {
        super();
        Expression expression;
        // Throws NullPointerException for null data before anything is stored.
        data.getClass();
        this.data = data;
        // A new canvas takes a fresh id from the editor's store, while an existing one keeps its
        // own id.
        int id = item == null ? editor.store.nextId() : item.id;
        this.id = id;
        this.title = item == null ? "Canvas" : item.name;
        this.scale = item == null ? 1.0 : item.scale;
        this.items2 = TextAlign2.EMPTY;
        if(item != null && (item.paint != null)) {
            expression = item.paint;
        }
        else {
            expression = new ConstantExpression(SketchPlane.defaultPlane);
        }

        this.paint = NodeInvalidator.createState(expression);
        this.width = NodeInvalidator.createState(item == null ? 100.0 : item.width);
        this.offsetX = NodeInvalidator.createState(item == null ? 0.0 : item.offsetX);
        this.offsetY = NodeInvalidator.createState(item == null ? 0.0 : item.offsetY);
        // Rotation is kept in radians by the feature and edited in degrees
        this.rotationRadians = NodeInvalidator.createState(((item == null ? 0.0 : item.rotation) * 180.0) / 3.141592653589793);
        // Opacity is edited as a percentage, so the default 0.5 is stored as 50.0.
        this.opacity = NodeInvalidator.createState((item == null ? 0.5 : item.opacity) * 100.0);
    }

    @Override
    public final FeatureValue createAction() {
        // Degrees are turned back into radians, and percent opacity is divided by 100 and clamped
        // to 0.05..1.0, so 3 gives 0.05 and 150 gives 1.0.
        return new CanvasFeature(this.id, this.title, ((Expression)this.paint.getValue()), this.data, this.scale, ((Number)this.width.getValue()).doubleValue(), ((Number)this.offsetX.getValue()).doubleValue(), ((Number)this.offsetY.getValue()).doubleValue(), ((Number)this.rotationRadians.getValue()).doubleValue() * 3.141592653589793 / 180.0, Results.clamp((((Number)this.opacity.getValue()).doubleValue()) / 100.0, 0.05, 1.0));
    }

    @Override
    public final String getInstruction() {
        return "";
    }
}
