package unnamed;

import java.util.ArrayList;

/** A sampled-curve guide at the cursor (an ellipse, a spline): its points as ValuePairs of x and y. */
public final class PreviewPolyline extends PreviewShape {
    public final ArrayList points;

    public PreviewPolyline(ArrayList points) {
        this.points = points;
    }
}
