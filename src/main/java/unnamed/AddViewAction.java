package unnamed;

/**
 * A sheet change: adds a view from a direction, placed at the middle of the given area of the sheet
 * (mm), at the sheet's scale; the user moves it from there.
 */
public final class AddViewAction implements ValueCallback {
    public final ChartPosition direction;
    public final double left;
    public final double right;
    public final double top;
    public final double bottom;

    public AddViewAction(ChartPosition direction, double left, double right, double top, double bottom) {
        this.direction = direction;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /** The app's PointsUpdater places it (hidden lines shown but on the isometric view). */
    @Override
    public Object invoke(Object drawing) {
        return new PointsUpdater(direction, left, right, top, bottom).invoke(drawing);
    }
}
