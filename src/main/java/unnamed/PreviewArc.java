package unnamed;

/** An arc guide at the cursor (CoroutineState.previewAt): counterclockwise from startAngle to endAngle (radians). */
public final class PreviewArc extends PreviewShape {
    public final double centerX;
    public final double centerY;
    public final double radius;
    public final double startAngle;
    public final double endAngle;

    public PreviewArc(double centerX, double centerY, double radius, double startAngle, double endAngle) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }
}
