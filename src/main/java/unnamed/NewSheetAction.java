package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A sheet change: starts the sheet over with the standard views of the model, laid out by the
 * app's layout (StateDispatcher kind 10): the largest standard scale the views fit at,
 * the front view with the top view above it (below in first angle) and the right view beside it,
 * the isometric view in the far corner. The title is kept (name when there is none), the notes
 * stay and the dimensions go. boxes: each direction's outline size (model mm, width to height).
 */
public final class NewSheetAction implements ValueCallback {
    public final List<ChartPosition> directions;
    public final Map<ChartPosition, kotlin.Pair<Double, Double>> boxes;
    public final String name;

    public NewSheetAction(List<ChartPosition> directions, Map<ChartPosition, kotlin.Pair<Double, Double>> boxes, String name) {
        this.directions = directions;
        this.boxes = boxes;
        this.name = name;
    }

    @Override
    public Object invoke(Object drawing) {
        // The layout reads the sizes as the app's Pair.
        java.util.LinkedHashMap<ChartPosition, Pair<Double, Double>> sizes = new java.util.LinkedHashMap<>();
        for (Map.Entry<ChartPosition, kotlin.Pair<Double, Double>> e : boxes.entrySet()) {
            sizes.put(e.getKey(), new Pair<>(e.getValue().getFirst(), e.getValue().getSecond()));
        }
        ShapeModel2 sheet = (ShapeModel2) drawing;
        Drawing current = sheet instanceof Drawing ? (Drawing) sheet
                : new Drawing(sheet.paper, sheet.portrait, sheet.scale, sheet.firstAngle, sheet.title, sheet.drawnBy, sheet.views,
                        sheet.dimensions, sheet.notes);
        return new StateDispatcher(directions, sizes, name, (byte) 10).invoke(current);
    }
}
