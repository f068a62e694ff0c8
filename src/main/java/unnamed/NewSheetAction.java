package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A sheet change: starts the sheet over with the standard views of the model, titled name. The
 * front view sits lower left, the top view above it (below it in first-angle projection), the right
 * view beside it, the isometric view in the remaining corner; the scale is the largest standard
 * scale at which the views' boxes (model mm, by direction) fit within 10 mm
 * margins with 15 mm between them.
 */
public final class NewSheetAction implements ValueCallback {
    private static final double MARGIN = 10.0;
    private static final double GAP = 15.0;
    /** The standard scales, largest first (as Drawing.SCALES). */
    private static final double[] SCALES = {10.0, 5.0, 2.0, 1.0, 0.5, 0.2, 0.1, 0.05, 0.02, 0.01};

    public final List<ChartPosition> directions;
    public final Map<ChartPosition, kotlin.Pair<Double, Double>> boxes;
    public final String name;

    public NewSheetAction(List<ChartPosition> directions, Map<ChartPosition, kotlin.Pair<Double, Double>> boxes, String name) {
        this.directions = directions;
        this.boxes = boxes;
        this.name = name;
    }

    private double w(ChartPosition p) {
        kotlin.Pair<Double, Double> box = boxes.get(p);
        return box == null ? 0.0 : box.getFirst();
    }

    private double h(ChartPosition p) {
        kotlin.Pair<Double, Double> box = boxes.get(p);
        return box == null ? 0.0 : box.getSecond();
    }

    @Override
    public Object invoke(Object drawing) {
        ShapeModel2 sheet = (ShapeModel2) drawing;
        double leftColumn = Math.max(w(ChartPosition.Front), w(ChartPosition.Top));
        double rightColumn = Math.max(w(ChartPosition.Right), w(ChartPosition.Iso));
        double lowerRow = Math.max(h(ChartPosition.Front), h(ChartPosition.Right));
        double upperRow = Math.max(h(ChartPosition.Top), h(ChartPosition.Iso));
        double roomX = sheet.width() - 2 * MARGIN - 3 * GAP;
        double roomY = sheet.height() - 2 * MARGIN - 3 * GAP;
        double scale = 0.01;
        for (double candidate : SCALES) {
            if ((leftColumn + rightColumn) * candidate <= roomX && (lowerRow + upperRow) * candidate <= roomY) {
                scale = candidate;
                break;
            }
        }
        double x1 = MARGIN + GAP + leftColumn * scale / 2;
        double x2 = MARGIN + GAP + leftColumn * scale + GAP + rightColumn * scale / 2;
        double yLow = MARGIN + GAP + lowerRow * scale / 2;
        double yHigh = MARGIN + GAP + lowerRow * scale + GAP + upperRow * scale / 2;
        // Sheet y grows upward; first-angle projection puts the top view under the front view.
        double frontY = sheet.firstAngle ? yHigh : yLow;
        double otherY = sheet.firstAngle ? yLow : yHigh;
        ArrayList<Corner> views = new ArrayList<>();
        int id = 1;
        for (ChartPosition p : directions) {
            double x = p == ChartPosition.Front || p == ChartPosition.Top ? x1 : x2;
            double y = p == ChartPosition.Front || p == ChartPosition.Right ? frontY : otherY;
            views.add(new ChartItem(id++, p, x, y, false, null, null, null));
        }
        // Bits 1, 2, 8 and 32 keep the paper, orientation, projection and author.
        return ShapeModel2.copy(sheet, null, false, scale, false, name, null, views, Collections.emptyList(),
                Collections.emptyList(), 43);
    }
}
