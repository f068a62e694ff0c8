package unnamed;

/**
 * Adds a diameter, radius or hole dimension to a circle or arc of a view: measured from its centre
 * to the rim point at angle (radians), 10 mm out.
 */
public final class ArcEditAction implements SheetEdit {
    public final int id;
    public final Corner view;
    public final DimensionKind kind;
    public final SheetArc arc;
    public final double angle;
    public final DrawingController controller;
    public final ProjectedShape shape;

    public ArcEditAction(int id, Corner view, DimensionKind kind, SheetArc arc, double angle, DrawingController controller,
            ProjectedShape shape) {
        this.id = id;
        this.view = view;
        this.kind = kind;
        this.arc = arc;
        this.angle = angle;
        this.controller = controller;
        this.shape = shape;
    }

    @Override
    public ShapeModel2 apply(ShapeModel2 sheet) {
        double bx = arc.centerX + Math.cos(angle) * arc.radius;
        double by = arc.centerY + Math.sin(angle) * arc.radius;
        java.util.ArrayList<Edge> dims = new java.util.ArrayList<>(sheet.dimensions);
        dims.add(new Edge(id, view.id, kind, arc.centerX, arc.centerY, bx, by, 10.0, java.util.Collections.emptyList()));
        return sheet.withDimensions(dims);
    }
}
