/*
 * A sheet edit that adds one linear dimension to a view. apply builds an Edge from the id, the
 * view's id, the kind, both corners and the offset, with an empty list. It appends that Edge to a
 * copy of the sheet's dimensions and returns the sheet rebuilt through withDimensions.
 */
package unnamed;

/**
 * Adds a linear dimension to a view: between two outline corners (view units), standing off by
 * offset mm (the sign picks the side).
 */
public final class ResizeAction implements SheetEdit {
    public final int id;
    public final Corner view;
    public final DimensionKind kind;
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    public final double offset;
    public final DrawingController controller;
    public final ProjectedShape shape;

    public ResizeAction(int id, Corner view, DimensionKind kind, double x1, double y1, double x2, double y2, double offset,
            DrawingController controller, ProjectedShape shape) {
        this.id = id;
        this.view = view;
        this.kind = kind;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.offset = offset;
        this.controller = controller;
        this.shape = shape;
    }

    @Override
    public ShapeModel2 apply(ShapeModel2 sheet) {
        // The dimensions are copied before the Edge is added, so the given sheet's list is never
        // changed. The new dimension always goes last.
        java.util.ArrayList<Edge> dims = new java.util.ArrayList<>(sheet.dimensions);
        dims.add(new Edge(id, view.id, kind, x1, y1, x2, y2, offset, java.util.Collections.emptyList()));
        return sheet.withDimensions(dims);
    }
}
