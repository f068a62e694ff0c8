package unnamed;

/** The list iterator of a SnapshotStateList as ChartPlotKt casts it; see SelectionIterator. */
public interface StateListIterator extends SelectionIterator {
}
