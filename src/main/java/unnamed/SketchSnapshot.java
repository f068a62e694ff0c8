package unnamed;

import java.util.ArrayList;

public final class SketchSnapshot extends FeatureValue {

    public final int id;

    public final String name;

    public final Expression expression;

    public final SketchModel sketch;

    /**
     * The same id, expression (the plane the sketch lies on), name and sketch under the names
     * callers read; not public, so the design file doesn't store them twice.
     */
    final int typeId;
    final Expression style;
    final String content;
    final SketchModel extra;

    // A saved state of a sketch (SketchModel.snapshot / restoreState), kept for the sketch's
    // undo: the values, points, shapes, equations and texts, and the mutable fields of the shared
    // shape objects. Such a snapshot is no step of the history: id 0, name "".
    public java.util.List values;
    public java.util.Map points;
    public java.util.Map constraints;
    public java.util.List equations;
    public java.util.Map eqValues;
    public java.util.Map constraintRefs;
    public int nextId;
    public java.util.Map anchors;
    public java.util.List extras;
    public java.util.Map curveTensions;

    public SketchSnapshot(java.util.List values, java.util.Map points, java.util.Map constraints, java.util.List equations,
            java.util.Map eqValues, java.util.Map constraintRefs, int nextId, java.util.Map anchors, java.util.List extras,
            java.util.Map curveTensions) {
        this.id = 0;
        this.name = "";
        this.expression = null;
        this.sketch = null;
        this.typeId = 0;
        this.style = null;
        this.content = "";
        this.extra = null;
        this.values = values;
        this.points = points;
        this.constraints = constraints;
        this.equations = equations;
        this.eqValues = eqValues;
        this.constraintRefs = constraintRefs;
        this.nextId = nextId;
        this.anchors = anchors;
        this.extras = extras;
        this.curveTensions = curveTensions;
    }

    public SketchSnapshot(int i, String str, Expression expression, SketchModel sketchModel) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // set.
        str.getClass();
        expression.getClass();
        sketchModel.getClass();
        this.id = i;
        this.name = str;
        this.expression = expression;
        this.sketch = sketchModel;
        this.typeId = i;
        this.style = expression;
        this.content = str;
        this.extra = sketchModel;
    }

    @Override
    public final Object toSavedState() {
        ArrayList list = SketchCopier.collect(this.sketch);
        // The saved state holds the id, the expression and the collected sketch, but not the name.
        return rh.A(new Object[] {Integer.valueOf(this.id), this.expression, list});
    }

    /** Steps alike when their sketches save alike (an edit that changed nothing keeps no undo step). */
    @Override
    public boolean equals(Object other) {
        if (other == this || !(other instanceof SketchSnapshot) || sketch == null || ((SketchSnapshot) other).sketch == null) {
            return other == this;
        }
        SketchSnapshot o = (SketchSnapshot) other;
        return id == o.id && name.equals(o.name) && expression.equals(o.expression) && SketchCopier.collect(sketch).equals(SketchCopier.collect(o.sketch));
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public final int getTypeId() {
        return this.id;
    }

    @Override
    public final String getLabel() {
        return this.name;
    }
}
