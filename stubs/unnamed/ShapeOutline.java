// Stand-in for Compose UI's Outline as Shape.createOutline returns it: a rectangle, a rounded
// rectangle or a path (RectShapeOutline, RoundShapeOutline, PathOutline/PathShapeOutline).
package unnamed;

public abstract class ShapeOutline extends RectFactory {
}
