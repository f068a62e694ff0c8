package unnamed;

/**
 * One curve read from a drawing file (SVG or DXF) by {@link CurveImporter}, in millimetres with y
 * up, before it is added to a sketch: a line, circle, arc, cubic Bezier or polyline.
 */
public abstract class ImportedShape {
    ImportedShape() {
    }
}
