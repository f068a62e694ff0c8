package unnamed;

/** A straight guide at the cursor (CoroutineState.previewAt), in sketch units. */
public final class PreviewLine extends PreviewShape {
    public final double startX;
    public final double startY;
    public final double endX;
    public final double endY;

    public PreviewLine(double startX, double startY, double endX, double endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
