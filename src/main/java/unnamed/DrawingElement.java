package unnamed;

/**
 * What the sheet controller projects: a view's direction and cut depth (ChartItem, the key its
 * projected outlines are kept under), as its refresh walks them (ContinuationState3.context).
 */
public interface DrawingElement {
}
