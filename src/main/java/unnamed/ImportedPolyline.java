package unnamed;

import java.util.ArrayList;

/**
 * A smooth curve through points read from a drawing file (a DXF spline's points): points holds
 * de1(Double x, Double y) pairs; a closed one repeats its first point at the end.
 */
public final class ImportedPolyline extends ImportedShape {
    public final ArrayList points;

    public ImportedPolyline(ArrayList points) {
        this.points = points;
    }
}
