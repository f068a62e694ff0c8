package unnamed;

import java.util.ArrayList;

public final class SketchSnapshot extends Identifiable {

    public final int id;

    public final String name;

    public final Expression expression;

    public final SketchModel sketch;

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
    }

    @Override
    public final Object toSavedState() {
        ArrayList list = SketchCopier.collect(this.sketch);
        // The saved state holds the id, the expression and the collected sketch, but not the name.
        return rh.A(new Object[] {Integer.valueOf(this.id), this.expression, list});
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
