package unnamed;

/** Replaces a dimension of the sheet by its moved copy (same id). */
public final class MoveDimension implements SheetEdit {
    public final Edge dimension;
    public final Edge updated;

    public MoveDimension(Edge dimension, Edge updated) {
        this.dimension = dimension;
        this.updated = updated;
    }

    @Override
    public ShapeModel2 apply(ShapeModel2 sheet) {
        java.util.ArrayList<Edge> dims = new java.util.ArrayList<>();
        for (Edge e : sheet.dimensions) {
            dims.add(e.id == dimension.id ? updated : e);
        }
        return sheet.withDimensions(dims);
    }
}
