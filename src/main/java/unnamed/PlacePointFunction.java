/*
 * Maps a point to an index in a shared list of points. It reuses the index of a stored point
 * within 1e-6 distance, or else adds the point and returns its new index.
 */
package unnamed;

import java.util.ArrayList;

public final class PlacePointFunction extends zh0 implements BinaryLambda {
    public final ArrayList points;

    public PlacePointFunction(ArrayList arrayList) {
        super(2, CharUtils.class, "place", "reproject$place(Ljava/util/List;DD)I", 0);
        this.points = arrayList;
    }

    @Override
    public final Object placePoint(Object p0, Object p1) {
        double x = ((Number) p0).doubleValue();
        double y = ((Number) p1).doubleValue();
        ArrayList arrayList = this.points;
        int size = arrayList.size();
        Integer num = null;
        int i = 0;
        int index = 0;
        // Linear scan for the first stored point whose Euclidean distance to (x, y) is below 1e-6;
        // i ends as -1 when no point qualifies.
        loop0: while (true) {
            if (index >= size) {
                i = -1;
                break;
            }
            Object obj = arrayList.get(index);
            index++;
            Pair pair = (Pair) obj;
            if (Math.hypot(((Number) pair.first).doubleValue() - x, ((Number) pair.second).doubleValue() - y) < 1.0E-6d) {
                break loop0;
            }
            i++;
        }
        if (i >= 0) {
            num = Integer.valueOf(i);
        }
        if (num != null) {
            return Integer.valueOf(num.intValue());
        }
        // With points [(0,0), (1,0)], placing (2,0) stores it and returns 2, which is the size
        // before the add.
        int size2 = arrayList.size();
        HashUtils.addPoint(x, y, arrayList);
        return Integer.valueOf(size2);
    }
}
