package unnamed;

import java.util.ArrayList;

/**
 * Returns a copy of a drawing in which the item with the given id carries the given rate.
 */
public final class TrackRateUpdater implements ValueCallback {

    public final int trackId;

    public final double rate;

    public TrackRateUpdater(int trackId, double rate) {
        this.trackId = trackId;
        this.rate = rate;
    }

    /**
     * Only items whose id equals trackId are copied with the new rate. All other items keep their
     * order and identity. If no id matches, the result has the same items. The input drawing's
     * list is read, never modified.
     */
    @Override
    public final Object apply(Object target) {
        Drawing d = (Drawing)target;
        Iterable views = d.views;
        ArrayList destination = new ArrayList<>(CollectionUtils2.sizeOrDefault(views));
        for (ChartItem it : (Iterable<ChartItem>) views) {
            if (it.id == this.trackId) {
                it = ChartItem.copy(it, 0.0d, 0.0d, false, this.rate, 191);
            }

            destination.add(it);
        }

        return Drawing.copy(d, null, false, 0.0d, false, null, null, destination, null, null, 447);
    }

}
