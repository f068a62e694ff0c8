package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lambda over a sketch or an editor, its behaviour picked by kind. Kind 27 (one argument) adds a
 * projected curve through the given points; a run of points that ends where it began makes a
 * closed curve. Kind 1 (no argument) is a choice in the mass panel's material list: it makes
 * entry index the selected material and closes the list (open).
 */
public final class ItemLambda implements ValueCallback, Action2 {
    public final SketchModel model;
    public final Editor editor;
    public final int index;
    public final MutableState2 open;
    public final byte kind;

    public ItemLambda(SketchModel model, byte kind) {
        this.model = model;
        this.editor = null;
        this.index = 0;
        this.open = null;
        this.kind = kind;
    }

    public ItemLambda(Editor editor, int index, MutableState2 open, byte kind) {
        this.model = null;
        this.editor = editor;
        this.index = index;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                editor.selectedUnit.setValue(Integer.valueOf(index));
                open.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ItemLambda kind " + this.kind + " takes an argument");
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 27: {
                ArrayList points = new ArrayList<>((List) value);
                boolean closed = points.size() > 2 && points.get(0) == points.get(points.size() - 1);
                if (closed) {
                    points.remove(points.size() - 1);
                }
                // Fewer than two distinct points make no curve.
                if (points.size() >= 2) {
                    this.model.addCurve(points, closed, CurveType.Through, 0.5);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ItemLambda kind " + this.kind);
        }
    }
}
