package unnamed;

import java.util.List;
import java.util.Map;

/** The built model as a whole: its bodies (Item2) and the plane of each sketch step. */
public final class ShapeModel {
    public final List items;
    public final Map planes;

    public ShapeModel(List items, Map planes) {
        this.items = items;
        this.planes = planes;
    }
}
