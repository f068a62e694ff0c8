package unnamed;

/** One change of the drawing sheet: the sheet it makes from the current one. */
public interface SheetEdit {
    ShapeModel2 apply(ShapeModel2 sheet);
}
