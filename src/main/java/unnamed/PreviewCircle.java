package unnamed;

/** A full-circle guide at the cursor (CoroutineState.previewAt); faint for helper circles. */
public final class PreviewCircle extends PreviewShape {
    public final double centerX;
    public final double centerY;
    public final double radius;

    public PreviewCircle(double centerX, double centerY, double radius, boolean faint) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.faint = faint;
    }
}
